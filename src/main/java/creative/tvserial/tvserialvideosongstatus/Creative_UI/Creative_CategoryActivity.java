/*
 * Shows a one-column list of status videos for the category number held in
 * ApiUrls.selectedCategory, and keeps a full-screen interstitial ad ready. onCreate makes the
 * window full screen, builds and loads the ad, then initViews sets the action-bar title and starts
 * a VideoLoadTask. That task shows a progress dialog while it fetches the category's video list
 * and thumbnail list on a worker thread into the videoItems and imageItems fields. It then posts a
 * runnable on the activity's handler that builds the adapter from both lists. onDestroy undoes
 * whatever part of that chain is still pending.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_UI;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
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

import unnamed.VideoListAdapter;
import unnamed.ImageItem;
import unnamed.VideoItem;
import unnamed.ApiUrls;
import unnamed.JsonFetcher;

/**
 * Screen that lists the videos and thumbnails of the category chosen in ApiUrls.selectedCategory;
 * the lists are filled off the main thread and handed to the adapter after a delay.
 */
public class Creative_CategoryActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Hold the raw "data" arrays from the latest video and thumbnail responses; they are written
     * and read only inside doInBackground.
     */
    private JSONArray dataArray,imageArray;
    /**
     * Created in initViews before the task starts and filled on the worker thread. They reach the
     * adapter only in the runnable posted from onPostExecute, after loading has finished, so the
     * UI never reads them while they grow.
     */
    private ArrayList<VideoItem> videoItems;
    private ArrayList<ImageItem> imageItems;
    private VideoListAdapter adapter;
    /**
     * Kept so onDestroy can cancel the task and reach its progress dialog; set in initViews, which
     * runs on every onCreate.
     */
    private VideoLoadTask loadTask;
    /**
     * Created with the activity on the main thread, so the runnable posted from onPostExecute runs
     * there and can touch the RecyclerView.
     */
    Handler handler=new Handler();
    /**
     * Static so that showAd() can be called without an instance; each new onCreate replaces the ad
     * built by the previous instance of this screen, and onDestroy drops it.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Order matters here: the static ad must be assigned before loadAd, which reads that field.
     * initViews also needs the content view set, so that findViewById can find rcVideoList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_categoryideolist);

        // Adds the full-screen flag to the window's current attributes rather than replacing them,
        // so flags already set stay in place.
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(winParams);

        interstitialAd = createInterstitialAd();
        loadAd();

        initViews();
    }

    /**
     * Binds the ad to this activity with the unit id from resources. Of the three listener
     * callbacks, only onAdClosed does anything: it loads the next ad so that showAd has one ready
     * again.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd ad = new InterstitialAd(this);
        ad.setAdUnitId(getString(R.string.interstitial_full));
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Interstitial ad is loaded and ready to be displayed.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Interstitial ad failed to load.
            }

            @Override
            public void onAdClosed() {
                // Interstitial ad is closed.
                loadAd();
            }
        });
        return ad;
    }


    /**
     * Works on the static field, so it loads whichever ad the most recent onCreate built.
     */
    private void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the ad only when one exists and has finished loading; otherwise it does nothing, so
     * callers need no checks of their own.
     */
    public static void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Titles exist for category numbers 1 to 8. Any other value keeps the default title and also
     * makes doInBackground fetch nothing, so the list ends up empty, not missing.
     */
    private void initViews() {

        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home, which
        // finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (ApiUrls.selectedCategory == 1){
            getSupportActionBar().setTitle("Funny Status");
        }else if (ApiUrls.selectedCategory == 2){
            getSupportActionBar().setTitle("Sad Status");
        }else if (ApiUrls.selectedCategory == 3){
            getSupportActionBar().setTitle("Cartoon Status");
        }else if (ApiUrls.selectedCategory == 4){
            getSupportActionBar().setTitle("Popular Status");
        }else if (ApiUrls.selectedCategory == 5){
            getSupportActionBar().setTitle("Latest Status");
        }else if (ApiUrls.selectedCategory == 6){
            getSupportActionBar().setTitle("Miss You Status");
        }else if (ApiUrls.selectedCategory == 7){
            getSupportActionBar().setTitle("Romantic Love Status");
        }else if (ApiUrls.selectedCategory == 8){
            getSupportActionBar().setTitle("Latest Popular Status");
        }


        recyclerView = findViewById(R.id.rcVideoList);
        // A span count of 1 makes the grid lay items out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // New lists on every creation, so a recreated screen starts empty and fetches again
        // instead of reusing the previous instance's items.
        videoItems = new ArrayList<>();
        imageItems = new ArrayList<>();

        // An AsyncTask instance can be executed only once, so each onCreate makes a new one.
        loadTask = new VideoLoadTask();
        loadTask.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed or rotated while the list loads or waits to be set: the list is not filled on
        // the dead screen, the dialog is closed while its window is still there, and the static
        // ad no longer keeps this activity.
        loadTask.cancel(false);
        // cancel(false) lets a running doInBackground finish its fetches, but AsyncTask then calls
        // onCancelled instead of onPostExecute. So no new runnable is posted after this point, and
        // this removal covers one that was posted already.
        handler.removeCallbacksAndMessages(null);
        // The dialog exists by now because execute runs onPreExecute synchronously on the main
        // thread, during onCreate.
        loadTask.progressDialog.dismiss();
        interstitialAd = null;
    }


    /**
     * Only the up arrow is handled, by finishing the screen; every item, home included, is still
     * passed to the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches two JSON lists for the selected category: one for videos and one for thumbnails. Each
     * response must hold an array under "data" whose entries are strings.
     */
    class VideoLoadTask extends AsyncTask<Object, Object, Object> {

        /**
         * Read from outside the task: by onDestroy, and by the runnable posted in onPostExecute.
         */
        private ProgressDialog progressDialog;

        /**
         * Runs on the main thread, inside execute, before any fetch starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Creative_CategoryActivity.this);
            // Not cancelable, so the user cannot dismiss it before the adapter is set; it is
            // dismissed after onPostExecute, or when the screen is destroyed.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Creative_Video List");
            progressDialog.setTitle("Please Wait");
            progressDialog.show();
        }

        /**
         * Runs on a worker thread and branches on selectedCategory as it stands at that moment.
         * Each branch fetches the video list and then the thumbnail list and turns each entry into
         * one item. A value outside 1 to 8 matches no branch.
         */
        @Override
        protected Object doInBackground(Object... arg) {

            if (ApiUrls.selectedCategory == 1){

                JSONObject obj = new JsonFetcher().fetch(ApiUrls.funnyVideoStatusUrl);
                // A null from fetch skips the video list entirely and leaves videoItems empty,
                // while the thumbnail fetch below still runs.
                if (obj != null) {
                    // getJSONArray throws if "data" is missing or is not an array, and the catch
                    // then leaves the list untouched. A throw inside the loop keeps the items
                    // added before it.
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            // The first argument is imagesBaseUrl with the entry appended and the
                            // second is the bare entry, so with a base B and the entry x.mp4 the
                            // item gets (Bx.mp4, x.mp4).
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Each list is requested with its own fetch, so a failure in the video list does
                // not prevent the thumbnail list from loading.
                JSONObject object = new JsonFetcher().fetch(ApiUrls.funnyVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            // Same mapping as the video list. The two lists are built
                            // independently, so their lengths need not match.
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            else if (ApiUrls.selectedCategory == 2){

                // Categories 2 to 8 repeat category 1 step for step; only the pair of URLs fetched
                // differs.
                JSONObject obj = new JsonFetcher().fetch(ApiUrls.sadVideoStatusUrl);
                if (obj != null) {
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JSONObject object = new JsonFetcher().fetch(ApiUrls.sadVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            else if (ApiUrls.selectedCategory == 3){

                JSONObject obj = new JsonFetcher().fetch(ApiUrls.cartoonVideoStatusUrl);
                if (obj != null) {
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JSONObject object = new JsonFetcher().fetch(ApiUrls.cartoonVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            else if (ApiUrls.selectedCategory == 4){

                JSONObject obj = new JsonFetcher().fetch(ApiUrls.popularVideoStatusUrl);
                if (obj != null) {
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JSONObject object = new JsonFetcher().fetch(ApiUrls.popularVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            else if (ApiUrls.selectedCategory == 5){

                JSONObject obj = new JsonFetcher().fetch(ApiUrls.latestVideoStatusUrl);
                if (obj != null) {
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JSONObject object = new JsonFetcher().fetch(ApiUrls.latestVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }


            else if (ApiUrls.selectedCategory == 6){

                JSONObject obj = new JsonFetcher().fetch(ApiUrls.missYouVideoStatusUrl);
                if (obj != null) {
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JSONObject object = new JsonFetcher().fetch(ApiUrls.missYouVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            else if (ApiUrls.selectedCategory == 7){

                JSONObject obj = new JsonFetcher().fetch(ApiUrls.romanticLoveVideoStatusUrl);
                if (obj != null) {
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JSONObject object = new JsonFetcher().fetch(ApiUrls.romanticVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            else if (ApiUrls.selectedCategory == 8){

                // Category 8, titled Latest Popular Status, fetches the topTrending pair of URLs.
                JSONObject obj = new JsonFetcher().fetch(ApiUrls.topTrendingVideoStatusUrl);
                if (obj != null) {
                    try {
                        dataArray = obj.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + dataArray.getString(i), dataArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                JSONObject object = new JsonFetcher().fetch(ApiUrls.topTrendingVideoImagesUrl);
                if (object != null) {
                    try {
                        imageArray = object.getJSONArray("data");
                        for (int i = 0; i < imageArray.length(); i++) {
                            imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }


            // The result is unused; results reach the UI through the videoItems and imageItems
            // fields.
            return null;
        }

        /**
         * Runs on the main thread, and only when the task was not cancelled, so a screen already
         * destroyed never has this runnable posted.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The adapter is built three seconds after loading finishes, and the progress dialog
            // stays up until then. onDestroy removes the runnable if the activity goes first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The adapter gets the same list objects the task filled. A category that
                    // returned no data yields empty lists, not a missing adapter.
                    adapter = new VideoListAdapter(videoItems,imageItems, Creative_CategoryActivity.this);
                    recyclerView.setAdapter(adapter);
                    progressDialog.dismiss();
                }
            }, 3000);


        }


    }



}
