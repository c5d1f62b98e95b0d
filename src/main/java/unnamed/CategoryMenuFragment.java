/*
 * A menu screen where each language label and category row records a number in ApiUrls and opens
 * another activity. onCreate builds a full-screen interstitial ad, stores it in a static field and
 * starts loading it. onCreateView tries to show that ad, which works only if the load has already
 * finished, and then binds the fourteen click targets. Closing the ad starts loading the next one,
 * and onDestroy clears the static field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import creative.tvserial.tvserialvideosongstatus.R;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_CategoryActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_LanguageCategoryActivity;

@SuppressLint("ValidFragment")
public class CategoryMenuFragment extends Fragment implements View.OnClickListener {



    /**
     * A static field, so the latest instance of this fragment replaces the ad for every instance,
     * and the static showInterstitialAd uses it; onDestroy drops it.
     */
    public static InterstitialAd interstitialAd;


    /**
     * Six language labels; onClick maps each to a selectedLanguage number from 1 to 6.
     */
    TextView gujaratiLabel, hindiLabel, marathiLabel, tamilLabel, punjabiLabel, englishLabel;
    /**
     * Eight category rows; with the labels they make fourteen views that all report to onClick.
     */
    private LinearLayout funnyLayout;
    private LinearLayout sadLayout;
    private LinearLayout cartoonLayout;
    private LinearLayout popularLayout;
    private LinearLayout latestLayout;
    private LinearLayout missYouLayout;
    private LinearLayout romanticLayout;
    private LinearLayout latestPopularLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field is assigned before loadInterstitialAd runs, because that method reads the
        // static field, not a local. onCreate follows attach, so getActivity is available for the
        // ad's constructor.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // This runs before the views are bound. If the request from onCreate has not completed,
        // nothing is shown and no later attempt is made for this view.
        showInterstitialAd();

        bindViews(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad is built on the activity and its listener holds this fragment, so the static
        // field lets both go with them.
        interstitialAd = null;
    }

    private InterstitialAd createInterstitialAd() {
        // This local shadows the static field; the ad only becomes reachable from the field once
        // onCreate assigns the returned value.
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        // The unit id comes from the interstitial_full resource, which DownloadsFragment and
        // TrendingFragment use too.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

                // The reload goes through the static field, so it loads whichever ad the field
                // holds when this one closes, ready for the next showInterstitialAd call.
                loadInterstitialAd();
            }
        });

        return interstitialAd;
    }

    private void loadInterstitialAd() {

        // Each call sends a fresh default AdRequest on the ad currently held in the static field.
        interstitialAd.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Static so callers need no fragment instance; it does nothing when no ad is held or the held
     * one has not finished loading.
     */
    public static void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void bindViews(View view) {

        funnyLayout = view.findViewById(R.id.llfunny);
        sadLayout = view.findViewById(R.id.llsad);
        cartoonLayout = view.findViewById(R.id.llcartoon);
        popularLayout = view.findViewById(R.id.llpopular);
        latestLayout = view.findViewById(R.id.lllatest);
        missYouLayout = view.findViewById(R.id.llmissyou);
        romanticLayout = view.findViewById(R.id.llromantic);
        latestPopularLayout = view.findViewById(R.id.lllatestpopular);

        gujaratiLabel = view.findViewById(R.id.tv_gujarati);
        hindiLabel = view.findViewById(R.id.tv_hindi);
        marathiLabel = view.findViewById(R.id.tv_marathi);
        tamilLabel = view.findViewById(R.id.tv_tamil);
        punjabiLabel = view.findViewById(R.id.tv_punjabi);
        englishLabel = view.findViewById(R.id.tv_english);


        // All fourteen views share this fragment as their listener, and onClick tells them apart
        // by view id.
        gujaratiLabel.setOnClickListener(this);
        hindiLabel.setOnClickListener(this);
        marathiLabel.setOnClickListener(this);
        tamilLabel.setOnClickListener(this);
        punjabiLabel.setOnClickListener(this);
        englishLabel.setOnClickListener(this);

        funnyLayout.setOnClickListener(this);
        sadLayout.setOnClickListener(this);
        cartoonLayout.setOnClickListener(this);
        popularLayout.setOnClickListener(this);
        latestLayout.setOnClickListener(this);
        missYouLayout.setOnClickListener(this);
        romanticLayout.setOnClickListener(this);
        latestPopularLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // An id with no case below falls through the switch and nothing happens.
        switch (v.getId()) {

            case R.id.tv_gujarati:
                // The number is written before startActivity, so the language screen reads this
                // choice; it stays in the static field until another label is tapped.
                ApiUrls.selectedLanguage = 1;
                startActivity(new Intent(getActivity(), Creative_LanguageCategoryActivity.class));
                break;

            case R.id.tv_hindi:
                ApiUrls.selectedLanguage = 2;
                startActivity(new Intent(getActivity(), Creative_LanguageCategoryActivity.class));
                break;

            case R.id.tv_marathi:
                ApiUrls.selectedLanguage = 3;
                startActivity(new Intent(getActivity(), Creative_LanguageCategoryActivity.class));
                break;

            case R.id.tv_tamil:
                ApiUrls.selectedLanguage = 4;
                startActivity(new Intent(getActivity(), Creative_LanguageCategoryActivity.class));
                break;

            case R.id.tv_punjabi:
                ApiUrls.selectedLanguage = 5;
                startActivity(new Intent(getActivity(), Creative_LanguageCategoryActivity.class));
                break;


            case R.id.tv_english:
                ApiUrls.selectedLanguage = 6;
                startActivity(new Intent(getActivity(), Creative_LanguageCategoryActivity.class));
                break;

            case R.id.llfunny:
                // Categories use their own field, numbered 1 to 8, so a category tap leaves the
                // stored language untouched, and the reverse.
                ApiUrls.selectedCategory = 1;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;

            case R.id.llsad:
                ApiUrls.selectedCategory = 2;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;

            case R.id.llcartoon:
                ApiUrls.selectedCategory = 3;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;

            case R.id.llpopular:
                ApiUrls.selectedCategory = 4;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;

            case R.id.lllatest:
                ApiUrls.selectedCategory = 5;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;

            case R.id.llmissyou:
                ApiUrls.selectedCategory = 6;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;

            case R.id.llromantic:
                ApiUrls.selectedCategory = 7;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;

            case R.id.lllatestpopular:
                ApiUrls.selectedCategory = 8;
                startActivity(new Intent(getActivity(), Creative_CategoryActivity.class));
                break;


        }

    }
}
