/*
 * Shows a one-column list of status videos and images for the language code in
 * ApiUrls.selectedLanguage, and keeps a full-screen interstitial ad loaded. onCreate builds the ad
 * into the shared static field, requests the first ad, then sets the action bar title and starts
 * LoadVideosTask. The task shows a progress dialog that cannot be dismissed by the user and
 * fetches two JSON documents off the main thread into primaryItems and secondaryItems. After a
 * fixed 3-second delay it hands both lists to TrendVideoAdapter and closes the dialog. onDestroy
 * cancels the task, drops a pending delayed post, closes the dialog and clears the ad field.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_UI;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.WindowManager;

import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.TrendVideoAdapter;
import unnamed.ImageItem;
import unnamed.VideoItem;
import unnamed.ApiUrls;
import unnamed.JsonFetcher;
import android.support.v7.app.AppCompatActivity;

public class Creative_LanguageCategoryActivity extends AppCompatActivity {

    /**
     * Single-column list set up in setupList; its adapter is attached only when the runnable
     * posted from onPostExecute runs.
     */
    private RecyclerView videoList;
    /**
     * Filled on the background thread by doInBackground, one VideoItem per string in the fetched
     * "data" array, and read on the main thread only in the runnable posted after the task has
     * finished.
     */
    private ArrayList<VideoItem> primaryItems;
    /**
     * Filled the same way as primaryItems, one ImageItem per string in the image response's "data"
     * array.
     */
    private ArrayList<ImageItem> secondaryItems;
    private TrendVideoAdapter adapter;
    /**
     * Raw "data" array of the video response, assigned in doInBackground; it stays null when the
     * fetch returns null or the key is missing.
     */
    private JSONArray primaryData;
    private JSONArray secondaryData;
    /**
     * Kept so onDestroy can cancel the task and reach its progress dialog; a new task is created
     * on each setupList call.
     */
    private LoadVideosTask loadTask;
    /**
     * Static so showInterstitialAd can be called without an activity reference; it holds the
     * helper built with the latest created instance of this activity until that one is destroyed.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread, where views and the dialog can be touched.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trendingvideolist);
        // Adds the full-screen flag to the window's current attributes rather than replacing them,
        // so other flags already set are kept.
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(winParams);
        // The static field must be assigned before loadAd runs, because loadAd loads through that
        // field and not through a local reference.
        interstitialAd = createInterstitialAd();
        loadAd();
        setupList();
    }

    /**
     * Builds a new interstitial bound to this activity, using the ad unit id from resources. Only
     * the close callback does any work: it requests a fresh ad so that one is ready for the next
     * showInterstitialAd call.
     */
    private InterstitialAd createInterstitialAd() {
        final InterstitialAd iad = new InterstitialAd(this);
        iad.setAdUnitId(getString(R.string.interstitial_full));
        iad.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // load the next ad once the current one is closed
                loadAd();
            }
        });
        return iad;
    }

    /**
     * Requests a default ad into whatever the static field holds at call time. It is called once
     * from onCreate and again after each close.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Shows the ad only when one exists and has finished loading. Otherwise it does nothing, for
     * example before the first load completes or after onDestroy has cleared the field.
     */
    public static void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void setupList() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Codes 1 to 6 choose the title. Any other value leaves the default title, and
        // doInBackground then fetches nothing, so the list ends up empty.
        if (ApiUrls.selectedLanguage == 1) {
            getSupportActionBar().setTitle("Gujarati Status");
        } else if (ApiUrls.selectedLanguage == 2) {
            getSupportActionBar().setTitle("Hindi Status");
        } else if (ApiUrls.selectedLanguage == 3) {
            getSupportActionBar().setTitle("Marathi Status");
        } else if (ApiUrls.selectedLanguage == 4) {
            getSupportActionBar().setTitle("Tamil Status");
        } else if (ApiUrls.selectedLanguage == 5) {
            getSupportActionBar().setTitle("Punjabi Status");
        }else if (ApiUrls.selectedLanguage == 6) {
            getSupportActionBar().setTitle("English Status");
        }
        videoList = findViewById(R.id.rcVideoList);
        // A span count of 1 gives one item per row.
        videoList.setLayoutManager(new GridLayoutManager(this, 1));

        // Both lists are created before the task starts, because doInBackground appends to them
        // directly.
        primaryItems = new ArrayList<>();
        secondaryItems = new ArrayList<>();

        loadTask = new LoadVideosTask();
        loadTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed or rotated while the list loads or waits to be set: the list is not filled on
        // the dead screen, the dialog is closed while its window is still there, and the static
        // ad no longer keeps this activity.
        loadTask.cancel(false);
        // Passing null removes every pending runnable on this handler, including a delayed post
        // that onPostExecute has already scheduled.
        handler.removeCallbacksAndMessages(null);
        loadTask.progressDialog.dismiss();
        interstitialAd = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar closes the screen; the call still falls through to super,
        // and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parameters, progress and result are untyped Objects and the result is always null. The
     * task's only output is the two item lists held on the activity.
     */
    class LoadVideosTask extends AsyncTask {

        /**
         * Created in onPreExecute, which runs on the main thread inside execute(), so it already
         * exists whenever onDestroy reads it.
         */
        private ProgressDialog progressDialog;

        private LoadVideosTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Creative_LanguageCategoryActivity.this);
            // Not cancelable, so the user cannot dismiss it by the back key; it is closed by the
            // delayed runnable in onPostExecute, or when the screen is destroyed.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Creative_Video List");
            progressDialog.setTitle("Please Wait");
            progressDialog.show();
        }


        // Fetches the video and image lists for the selected language
        @Override
        protected Object doInBackground(Object[] params) {
            // Each language branch runs the same two steps against its own pair of URLs: the video
            // list first, then the image list. The steps are independent, so a failed or empty
            // video fetch still lets the images load.
            if (ApiUrls.selectedLanguage == 1) {
                JsonFetcher fetcher = new JsonFetcher();
                // A null result skips the whole step and leaves primaryItems empty.
                JSONObject jsonObject = fetcher.fetch(ApiUrls.gujaratiVideoStatusUrl);
                if (jsonObject != null) {
                    try {
                        // A missing "data" key or a non-string entry throws JSONException. Items
                        // added before the throw stay in the list, and the image step still runs.
                        // For example, data ["a.mp4","b.mp4"] yields two VideoItems, the first
                        // built from imagesBaseUrl + "a.mp4" and "a.mp4".
                        primaryData = jsonObject.getJSONArray("data");
                        for (int i = 0; i < primaryData.length(); i++) {
                            primaryItems.add(new VideoItem(ApiUrls.imagesBaseUrl + primaryData.getString(i),
                                    primaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JsonFetcher imageFetcher = new JsonFetcher();
                JSONObject imageObject = imageFetcher.fetch(ApiUrls.gujaratiVideoImagesUrl);
                if (imageObject != null) {
                    try {
                        // Image entries get the same imagesBaseUrl prefix as video entries, and a
                        // parse error here likewise keeps the items already added.
                        secondaryData = imageObject.getJSONArray("data");

                        for (int i = 0; i < secondaryData.length(); i++) {
                            secondaryItems.add(new ImageItem(ApiUrls.imagesBaseUrl + secondaryData.getString(i),
                                    secondaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (ApiUrls.selectedLanguage == 2) {
                JsonFetcher fetcher = new JsonFetcher();
                JSONObject jsonObject = fetcher.fetch(ApiUrls.hindiVideoStatusUrl);
                if (jsonObject != null) {
                    try {
                        primaryData = jsonObject.getJSONArray("data");
                        for (int i = 0; i < primaryData.length(); i++) {
                            primaryItems.add(new VideoItem(ApiUrls.imagesBaseUrl + primaryData.getString(i),
                                    primaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JsonFetcher imageFetcher = new JsonFetcher();
                JSONObject imageObject = imageFetcher.fetch(ApiUrls.hindiVideoImagesUrl);
                if (imageObject != null) {
                    try {
                        secondaryData = imageObject.getJSONArray("data");

                        for (int i = 0; i < secondaryData.length(); i++) {
                            secondaryItems.add(new ImageItem(ApiUrls.imagesBaseUrl + secondaryData.getString(i),
                                    secondaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (ApiUrls.selectedLanguage == 3) {
                JsonFetcher fetcher = new JsonFetcher();
                JSONObject jsonObject = fetcher.fetch(ApiUrls.marathiVideoStatusUrl);
                if (jsonObject != null) {
                    try {
                        primaryData = jsonObject.getJSONArray("data");
                        for (int i = 0; i < primaryData.length(); i++) {
                            primaryItems.add(new VideoItem(ApiUrls.imagesBaseUrl + primaryData.getString(i),
                                    primaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JsonFetcher imageFetcher = new JsonFetcher();
                JSONObject imageObject = imageFetcher.fetch(ApiUrls.marathiVideoImagesUrl);
                if (imageObject != null) {
                    try {
                        secondaryData = imageObject.getJSONArray("data");

                        for (int i = 0; i < secondaryData.length(); i++) {
                            secondaryItems.add(new ImageItem(ApiUrls.imagesBaseUrl + secondaryData.getString(i),
                                    secondaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (ApiUrls.selectedLanguage == 4) {
                JsonFetcher fetcher = new JsonFetcher();
                JSONObject jsonObject = fetcher.fetch(ApiUrls.tamilVideoStatusUrl);
                if (jsonObject != null) {
                    try {
                        primaryData = jsonObject.getJSONArray("data");
                        for (int i = 0; i < primaryData.length(); i++) {
                            primaryItems.add(new VideoItem(ApiUrls.imagesBaseUrl + primaryData.getString(i),
                                    primaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JsonFetcher imageFetcher = new JsonFetcher();
                JSONObject imageObject = imageFetcher.fetch(ApiUrls.tamilVideoImagesUrl);
                if (imageObject != null) {
                    try {
                        secondaryData = imageObject.getJSONArray("data");

                        for (int i = 0; i < secondaryData.length(); i++) {
                            secondaryItems.add(new ImageItem(ApiUrls.imagesBaseUrl + secondaryData.getString(i),
                                    secondaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (ApiUrls.selectedLanguage == 5) {
                JsonFetcher fetcher = new JsonFetcher();
                JSONObject jsonObject = fetcher.fetch(ApiUrls.punjabiVideoStatusUrl);
                if (jsonObject != null) {
                    try {
                        primaryData = jsonObject.getJSONArray("data");
                        for (int i = 0; i < primaryData.length(); i++) {
                            primaryItems.add(new VideoItem(ApiUrls.imagesBaseUrl + primaryData.getString(i),
                                    primaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JsonFetcher imageFetcher = new JsonFetcher();
                JSONObject imageObject = imageFetcher.fetch(ApiUrls.punjabiVideoImagesUrl);
                if (imageObject != null) {
                    try {
                        secondaryData = imageObject.getJSONArray("data");

                        for (int i = 0; i < secondaryData.length(); i++) {
                            secondaryItems.add(new ImageItem(ApiUrls.imagesBaseUrl + secondaryData.getString(i),
                                    secondaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }else if (ApiUrls.selectedLanguage == 6) {
                JsonFetcher fetcher = new JsonFetcher();
                JSONObject jsonObject = fetcher.fetch(ApiUrls.englishVideoStatusUrl);
                if (jsonObject != null) {
                    try {
                        primaryData = jsonObject.getJSONArray("data");
                        for (int i = 0; i < primaryData.length(); i++) {
                            primaryItems.add(new VideoItem(ApiUrls.imagesBaseUrl + primaryData.getString(i),
                                    primaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JsonFetcher imageFetcher = new JsonFetcher();
                JSONObject imageObject = imageFetcher.fetch(ApiUrls.englishVideoImagesUrl);
                if (imageObject != null) {
                    try {
                        secondaryData = imageObject.getJSONArray("data");

                        for (int i = 0; i < secondaryData.length(); i++) {
                            secondaryItems.add(new ImageItem(ApiUrls.imagesBaseUrl + secondaryData.getString(i),
                                    secondaryData.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The returned value is unused; onPostExecute reads the lists from the activity
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The adapter is attached only after a fixed 3000 ms wait past the end of loading, and
            // the dialog stays up during that wait. onDestroy removes this post if the screen goes
            // away first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both lists are passed as they stand, so lists left empty by failed fetches
                    // give an empty list on screen rather than an error.
                    adapter = new TrendVideoAdapter(primaryItems, secondaryItems, Creative_LanguageCategoryActivity.this);
                    videoList.setAdapter(adapter);
                    progressDialog.dismiss();
                }
            }, 3000);

        }
    }
}
