/*
 * Builds the app's start screen. On creation it goes fullscreen, asks for storage permissions and,
 * when online, counts online launches in preferences; from the second such launch it fetches a
 * remote list of apps into a grid, and on every online launch it loads a strip of native ads. The
 * buttons and the options menu open the video status screen, a share sheet, the store page, a
 * privacy page, a feedback mail or the developer's store listing. One interstitial is preloaded
 * and reloaded each time it closes. A second interstitial, from the other ad network, is loaded on
 * back press while online, just before the exit screen opens.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_Splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_VideoStatusActivity;
import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AppStoreAdapter;
import unnamed.PrefsHelper;
import unnamed.NetworkChecker;
import unnamed.ApiUrls;
import unnamed.ImageLoaderSingleton;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

public class Creative_MainActivity extends AppCompatActivity {

    Context context;
    public ImageView startButton;
    public ImageView smallBanner;
    public ImageView shareButton;
    /**
     * Set by the first back press while offline and cleared by a runnable posted for 2000 ms
     * later, so only a second press within that window takes the other branch.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * paths, images and names are parallel lists that parseApiResponse fills in step, so index i
     * in each describes the same entry. They are created only on the launches that show the grid,
     * so they stay null otherwise.
     */
    private ArrayList<String> paths;
    private ArrayList<String> images;
    private ArrayList<String> names;
    private GridView gridView;
    private InterstitialAd mInterstitial;
    private boolean isloading = false;
    private boolean isready = false;
    private NativeAdScrollView nativeAdScrollView;
    ImageView rateButton;

    PrefsHelper prefs;

    public static boolean firstlaunch = true;
    private NativeAdsManager nativeAdsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        context = this;
        prefs = new PrefsHelper(context);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        checkStoragePermission();
        gridView = findViewById(R.id.gridView);
        // Stays 0 when offline, where the launch count is neither read nor saved.
        int i = 0;
        if (NetworkChecker.isNetworkAvailable(this)) {
            // Count online launches; the app grid is shown from the second one on
            i = prefs.getInt("isAdLoad");
            // The incremented count is saved before the check. For example, a stored 1 becomes 2,
            // and the grid is shown from that launch on.
            i = i + 1;
            prefs.saveInt("isAdLoad", i);
            if (i >= 2) {
                gridView.setVisibility(View.VISIBLE);

                // The lists must exist before the request is sent, because the response callback
                // appends to them.
                images = new ArrayList<>();
                names = new ArrayList<>();
                paths = new ArrayList<>();
                fetchApiData();
            }
            loadNativeAds();
        } else {
            gridView.setVisibility(View.GONE);

        }
        smallBanner = findViewById(R.id.small_banner);
        // This check goes through ConnectivityManager rather than NetworkChecker; the small banner
        // is shown only when there is no active connection.
        if (isNetworkConnected()) {
            smallBanner.setVisibility(View.GONE);
        } else {

            smallBanner.setVisibility(View.VISIBLE);
        }
        // The field must be assigned before requestNewInterstitial, which loads into it.
        mInterstitial = createInterstitial();
        requestNewInterstitial();
        startButton = findViewById(R.id.iv_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Creative_MainActivity.this, Creative_VideoStatusActivity.class);
                startActivity(intent);

            }
        });
        shareButton = findViewById(R.id.iv_album);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }

        });
        rateButton = findViewById(R.id.iv_rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store app is opened through a market URI built from this package name. The
                // catch handles devices where no app can open that URI.
                Intent intent = new Intent(
                        "android.intent.action.VIEW", Uri
                        .parse("market://details?id="
                                + getPackageName()));
                try {

                    startActivity(intent);

                } catch (ActivityNotFoundException e) {

                    Toast.makeText(
                            Creative_MainActivity.this,
                            "You don't have Google Play installed",
                            Toast.LENGTH_LONG).show();

                }

            }
        });
    }


    /**
     * Sends a plain-text message whose store link is built from the package name, so it stays
     * correct for any build of the app.
     */
    private void shareApp() {
        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Check out App at: https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }


    /**
     * Asks for up to 5 native ads. Once they load, they are wrapped in a horizontal scroll view of
     * 300-high ad views and added to hscrollContainer. The error callback is empty, so a failure
     * leaves the strip empty. Each call creates a new manager and replaces the field.
     */
    public void loadNativeAds() {
        nativeAdsManager = new NativeAdsManager(context, getResources().getString(R.string.native_fb), 5);
        nativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdError(AdError adError) {
            }

            @Override
            public void onAdsLoaded() {
                nativeAdScrollView = new NativeAdScrollView(context, nativeAdsManager, NativeAdView.Type.HEIGHT_300);
                LinearLayout adContainer = findViewById(R.id.hscrollContainer);
                adContainer.addView(nativeAdScrollView);
            }
        });

        nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
    }


    /**
     * The close listener starts a new load right away, so the ad can be ready again for a later
     * show.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        return interstitialAd;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);
    }

    /**
     * A null active network means offline. Otherwise a network that is still connecting already
     * counts as connected.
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
     * Sends a POST with no body to the feed URL on the shared Volley queue from
     * ImageLoaderSingleton; Volley delivers both callbacks on the main thread. Every Volley error,
     * whatever its cause, shows the same connection toast, and the grid stays without an adapter.
     */
    private void fetchApiData() {
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, ApiUrls.feedUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Responce11111 ", "> " + response);
                parseApiResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Creative_MainActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });

        ImageLoaderSingleton.getInstance(this).getRequestQueue().add(jsObjRequest);
    }

    private void parseApiResponse(JSONObject response) {

        Log.e("Response", ">" + response);
        try {

            // Expects a top-level "api" array whose entries each carry "image", "name" and "path"
            // strings.
            JSONArray array = response.getJSONArray("api");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // All three keys are read before any list grows, so an entry missing one adds
                // nothing.
                String image = obj.getString("image"), name = obj.getString("name"), path = obj.getString("path");
                images.add(image);
                names.add(name);
                paths.add(path);


            }

        } catch (JSONException e) {
            // A JSONException stops the loop but keeps the entries read so far; the adapter below
            // is still built from them.
            e.printStackTrace();
        }

        // The adapter gets only images and names; paths is read later by grid position.
        AppStoreAdapter adapter = new AppStoreAdapter(this, images, names);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // The clicked position indexes paths directly. For example, tapping the third cell
                // (i = 2) opens paths.get(2) with a VIEW intent.
                Intent myIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(paths.get(i)));
                startActivity(myIntent);


            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the selection; unknown ids fall through to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.share:
                shareApp();
                return true;

            case R.id.rate: {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                return true;
            }

            case R.id.privacy_policy: {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy-policy.example/")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }


                return true;
            }

            case R.id.feedback: {

                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"feedback@apps.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Photo to Creative_Video Maker Punjabi Creative_Video Status Download for Google Play");
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, android.R.id.content);
                final PackageManager pm = getPackageManager();
                final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
                // Prefer the Gmail client when it is installed
                ResolveInfo best = null;
                for(final ResolveInfo info : matches)
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
                if (best != null) emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                startActivity(emailIntent);

                return true;
            }

            case R.id.more: {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                return true;
            }


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Creates and loads a fresh ad on every call and shows it from onAdLoaded only once it reports
     * loaded. The other callbacks are empty, so a failed load shows nothing and raises no error.
     */
    private void showInterstitialAd() {
        final com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(Creative_MainActivity.this, getResources().getString(R.string.fb_interstitial));
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (interstitial.isAdLoaded()) {
                    interstitial.show();
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

        });
        interstitial.loadAd();
    }

    public void checkStoragePermission() {
        // Runtime permission checks apply only from API 23. On older versions these permissions
        // are granted at install, so nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both permissions are requested together if either one is missing.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 10 identifies this request in any result callback.
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
            }
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        // The default back handling runs first, before either branch.
        super.onBackPressed();
        if (NetworkChecker.isNetworkAvailable(context)) {
            // The interstitial loads and shows on its own; the exit screen is started without
            // waiting for it.
            showInterstitialAd();
            Intent intent1 = new Intent(this, Creative_ExitActivity.class);
            startActivity(intent1);
        } else {
            // finishAffinity finishes this activity and the ones below it in the same task before
            // the double-press check runs.
            finishAffinity();
            if (this.doubleBackToExitPressedOnce) {

                super.onBackPressed();
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Creative_MainActivity.this.doubleBackToExitPressedOnce = false;
                    }
                }, 2000L);
            }
        }
    }

}
