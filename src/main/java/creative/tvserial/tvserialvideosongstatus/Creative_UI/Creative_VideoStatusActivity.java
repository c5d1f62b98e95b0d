package creative.tvserial.tvserialvideosongstatus.Creative_UI;

import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TabLayout;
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

import unnamed.AdClosedListener;
import unnamed.AdLoadRequest;
import unnamed.InterstitialAdHelper;
import unnamed.ApiUrls;
import unnamed.CategoryMenuFragment;
import unnamed.DownloadsFragment;
import unnamed.TrendingFragment;
import unnamed.BaseFragment;
import unnamed.FragmentHost;
import unnamed.PagedFragmentAdapter;
import unnamed.BaseActivity;

public class Creative_VideoStatusActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    InterstitialAdHelper adManager;
    ImageView giftIcon;

    /**
     * Tab titles in order Trending, Category, Downloads must match the fragment order added in
     * setupViewPager.
     */
    private void setupTabs() {

        TextView tv1 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tv1.setText("Trending");
        tv1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home, 0, 0);
        tabLayout.a(0).a(tv1);

        TextView tv2 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tv2.setText("Category");
        tv2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home, 0, 0);
        tabLayout.a(1).a(tv2);


        TextView tv3 = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tv3.setText("Downloads");
        tv3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home, 0, 0);
        tabLayout.a(2).a(tv3);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragmantmain);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);

        adManager = new InterstitialAdHelper(this);
        adManager.setAdUnitId(getString(R.string.interstitial_full));

        final AdLoadRequest adRequest = new AdLoadRequest.Builder().build();

        // Sets the shared static download path that Creative_PlayVideoActivity reads for file
        // paths and its directory check. That only works once this has run. mkdir creates just the
        // last path level.
        ApiUrls.downloadDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name);

        if (!new File(ApiUrls.downloadDirectory).exists()) {
            new File(ApiUrls.downloadDirectory).mkdir();
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        giftIcon = (ImageView) findViewById(R.id.iv_gift);

        Animation animationIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        giftIcon.setAnimation(animationIn);

        // Loads the interstitial on tap and shows it once it is ready.
        giftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap starts a new load and replaces the listener. The ad shows as soon as
                // that load completes.
                adManager.loadAd(adRequest);

                adManager.setAdListener(new AdClosedListener() {
                    @Override
                    public void onAdLoaded() {
                        showGiftAd();
                    }
                });
            }
        });


        // Runs after setupWithViewPager, which creates the tabs that setupTabs customizes.
        setupTabs();

    }

    /**
     * Shows nothing if the ad has not loaded.
     */
    private void showGiftAd() {

        if(adManager.isLoaded()) {
            adManager.show();
        }
    }

    private void setupViewPager(ViewPager viewPager) {

        Creative_VideoStatusActivity.TabPagerAdapter adapter = new Creative_VideoStatusActivity.TabPagerAdapter(getFragmentHost());
        adapter.addFragment(new TrendingFragment());
        adapter.addFragment(new CategoryMenuFragment());
        adapter.addFragment(new DownloadsFragment());
        viewPager.setAdapter(adapter);

    }

    /**
     * Pages are served in the order addFragment was called, with the same fragment instances each
     * time.
     */
    class TabPagerAdapter extends PagedFragmentAdapter {

        private final List<unnamed.BaseFragment> pageFragments = new ArrayList<>();

        public TabPagerAdapter(FragmentHost fm) {
            super(fm);
        }

        @Override
        public BaseFragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }

        public void addFragment(unnamed.BaseFragment fragment) {
            pageFragments.add(fragment);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
