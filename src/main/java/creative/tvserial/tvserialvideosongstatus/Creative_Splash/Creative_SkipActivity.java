/*
 * Shows a screen with a toolbar, three tabs kept in sync with a ViewPager, a skip button that
 * opens the main activity, and two blinking images that each open a dialog holding an ad. If there
 * is no connection at creation, the main activity is started at once. Back finishes every activity
 * in the task and shows a toast.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_Splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import creative.tvserial.tvserialvideosongstatus.R;

import unnamed.TabPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class Creative_SkipActivity extends AppCompatActivity {
    ImageView skipImage;
    ImageView adRightImage;
    ImageView adLeftImage;
    private AdView bannerAdView;
    private NativeAdsManager nativeAdsManager;
    private NativeAdScrollView nativeAdScrollView;
    LinearLayout adContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adRightImage = findViewById(R.id.img_ad_right);
        adLeftImage = findViewById(R.id.img_ad_left);
        skipImage = findViewById(R.id.img_skip);
        // Offline, this activity starts the main activity but does not finish itself, so it stays
        // below it in the stack.
        if (!isNetworkConnected()) {
            Intent intent = new Intent(Creative_SkipActivity.this, Creative_MainActivity.class);
            startActivity(intent);

        }

        skipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Creative_SkipActivity.this, Creative_MainActivity.class);
                startActivity(intent);


            }
        });


        // Both images share one animation object, so they blink together.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        adRightImage.setAnimation(animation);
        adLeftImage.setAnimation(animation);
        adLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showGiftDialog();

            }
        });

        adRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGift2Dialog();
            }
        });

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText("Trending"));
        tabLayout.addTab(tabLayout.newTab().setText("Top Chart"));
        tabLayout.addTab(tabLayout.newTab().setText("Tools"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        // The pager is given the tab count, 3 here, so each page matches a tab.
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Sync runs both ways: swiping a page selects its tab through this listener, and tapping a
        // tab moves the pager in onTabSelected.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {

            return false;
        } else
            return ni.isConnectedOrConnecting();
    }

    /**
     * Inflates the dialog layout and starts loading a banner into its AdView before the dialog is
     * shown, so the ad can appear after the dialog opens.
     */
    public void showGiftDialog() {
        View view = getLayoutInflater().inflate(R.layout.gift_dialogue, null);

        bannerAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);


        AlertDialog.Builder builder = new AlertDialog.Builder(Creative_SkipActivity.this);
        builder.setView(view);
        AlertDialog alert = builder.create();
        alert.show();


        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Requests a single native ad and adds it to the dialog's container from onAdsLoaded, which
     * may run after the dialog is already visible. Each open creates a new manager and replaces
     * the fields, and load errors are ignored.
     */
    public void showGift2Dialog() {
        View view = getLayoutInflater().inflate(R.layout.gift2_dialogue, null);
        adContainer = view.findViewById(R.id.hscrollContainer);
        nativeAdsManager = new NativeAdsManager(getApplicationContext(), getResources().getString(R.string.native_fb), 1);
        nativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // The application context is used here, not the activity, for the scroll view and
                // the manager.
                nativeAdScrollView = new NativeAdScrollView(getApplicationContext(), nativeAdsManager, NativeAdView.Type.HEIGHT_400);
                adContainer.addView(nativeAdScrollView);
            }

            @Override
            public void onAdError(AdError adError) {
            }

        });
        nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);

        AlertDialog.Builder builder = new AlertDialog.Builder(Creative_SkipActivity.this);
        builder.setView(view);
        AlertDialog alert = builder.create();
        alert.show();

        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * finishAffinity closes every activity below this one in the task, including any main activity
     * started from here, after the default back handling has run.
     */
    @Override
    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        super.onBackPressed();

        finishAffinity();

        Toast.makeText(this, "Exit Apps", Toast.LENGTH_SHORT).show();


    }
}
