/*
 * Sets up the main tab screen: a ViewPager with trending, category and downloads fragments, each
 * tab labelled by a custom text view. On create it also sets ApiUrls.downloadDirectory to a folder
 * named after the app on external storage and creates that folder if it is missing;
 * Creative_PlayVideoActivity builds its file paths from this value. A blinking gift icon loads an
 * interstitial when tapped and shows it once it has loaded.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_UI;

import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import creative.tvserial.tvserialvideosongstatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.ApiUrls;
import unnamed.CategoryMenuFragment;
import unnamed.DownloadsFragment;
import unnamed.TrendingFragment;

public class Creative_VideoStatusActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    InterstitialAd adManager;
    ImageView giftIcon;

    /**
     * Must run after tabLayout.setupWithViewPager, because getTabAt(0..2) needs the three tabs
     * created from the adapter and returns null before then.
     */
    private void setupTabs() {

        TextView tv1 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tv1.setText("Trending");
        tv1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home, 0, 0);
        tabLayout.getTabAt(0).setCustomView(tv1);

        TextView tv2 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tv2.setText("Category");
        tv2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home, 0, 0);
        tabLayout.getTabAt(1).setCustomView(tv2);


        TextView tv3 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tv3.setText("Downloads");
        tv3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home, 0, 0);
        tabLayout.getTabAt(2).setCustomView(tv3);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragmantmain);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);

        // No load is requested here; the gift icon's click starts the only load for this object.
        adManager = new InterstitialAd(this);
        adManager.setAdUnitId(getString(R.string.interstitial_full));

        final AdRequest adRequest = new AdRequest.Builder().build();

        // A static value read by other screens, so it must be set before they build paths; mkdir
        // creates only the last folder, so the storage root must already exist.
        ApiUrls.downloadDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name);

        if (!new File(ApiUrls.downloadDirectory).exists()) {
            new File(ApiUrls.downloadDirectory).mkdir();
        }

        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        giftIcon = findViewById(R.id.iv_gift);

        // The blink animation is attached to the icon and starts when the view is drawn.
        Animation animationIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        giftIcon.setAnimation(animationIn);

        // Loads the interstitial on tap and shows it once it is ready.
        giftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap requests a load and installs a listener that shows the ad as soon as it
                // loads.
                adManager.loadAd(adRequest);

                adManager.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        showGiftAd();
                    }
                });
            }
        });


        setupTabs();

    }

    /**
     * Shows the ad only if it has loaded, so calling this early does nothing.
     */
    private void showGiftAd() {

        if(adManager.isLoaded()) {
            adManager.show();
        }
    }

    /**
     * The order of adding sets the tab order: index 0 is trending, 1 is category and 2 is
     * downloads, matching the labels in setupTabs.
     */
    private void setupViewPager(ViewPager viewPager) {

        Creative_VideoStatusActivity.TabPagerAdapter adapter = new Creative_VideoStatusActivity.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TrendingFragment());
        adapter.addFragment(new CategoryMenuFragment());
        adapter.addFragment(new DownloadsFragment());
        viewPager.setAdapter(adapter);

    }

    /**
     * getItem returns the stored fragment instance rather than creating a new one, and getCount is
     * the number of fragments added.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> pageFragments = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        public void addFragment(Fragment fragment) {
            pageFragments.add(fragment);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
