/*
 * Shows the top-trending videos and their images in a one-column list. onCreate starts the
 * interstitial ad as the other fragments do, and onCreateView tries to show it, binds the list and
 * starts LoadTrendingTask. That task fetches two "data" arrays of names on a background thread and
 * turns each name into a full URL under imagesBaseUrl. Three seconds after it finishes, both lists
 * go to TopVideoAdapter and the progress dialog closes. onDestroy cancels the task and drops its
 * pending work.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import creative.tvserial.tvserialvideosongstatus.R;

@SuppressLint("ValidFragment")
public class TrendingFragment extends Fragment {


    private RecyclerView recyclerView;
    private TopVideoAdapter adapter;
    private ArrayList<VideoItem> videoItems;
    private ArrayList<ImageItem> imageItems;
    /**
     * These hold the raw name arrays from the last fetch; only the task writes them.
     */
    private JSONArray statusArray;
    private JSONArray imageArray;
    /**
     * Kept so onDestroy can cancel the task and reach its dialog.
     */
    private LoadTrendingTask loadTask;

    /**
     * The delayed adapter setup is posted here; onDestroy clears it.
     */
    Handler handler = new Handler();


    public static InterstitialAd interstitialAd;





    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_treding, container, false);

        // Shows the ad only if the load started in onCreate has already finished.
        showInterstitialAd();

        bindViews(view);
        // A new pair of lists for each view; the worker thread fills them, and the main thread
        // reads them only after the delay.
        videoItems = new ArrayList<>();
        imageItems = new ArrayList<>();
        loadTask = new LoadTrendingTask();
        loadTask.execute();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Left or rotated while the list loads or waits to be set: the list is not filled for the
        // dead activity, the dialog is closed while its window is still there, and the static ad
        // no longer keeps the activity.
        if (loadTask != null) {
            loadTask.cancel(false);
            // The dialog already exists here, because AsyncTask runs onPreExecute inside execute
            // on the calling thread.
            loadTask.progressDialog.dismiss();
        }
        // Passing null removes every pending callback and message on this handler, including the
        // three-second adapter setup.
        handler.removeCallbacksAndMessages(null);
        interstitialAd = null;
    }

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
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

                loadInterstitialAd();
            }
        });

        return interstitialAd;
    }

    private void loadInterstitialAd() {

        interstitialAd.loadAd(new AdRequest.Builder().build());


    }

    public static void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void bindViews(View view) {

        recyclerView = view.findViewById(R.id.rcVideoList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }


    /**
     * A raw AsyncTask whose dialog belongs to the task itself, so onDestroy reaches it through
     * loadTask.
     */
    class LoadTrendingTask extends AsyncTask {
        private ProgressDialog progressDialog;

        private LoadTrendingTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Creative_Video List");
            progressDialog.setTitle("Please Wait");
            progressDialog.show();


        }

        @Override

        protected Object doInBackground(Object[] params) {
            JsonFetcher videoFetcher = new JsonFetcher();
            // A null result leaves videoItems empty, and the image fetch below still runs.
            JSONObject json = videoFetcher.fetch(ApiUrls.topTrendingVideoStatusUrl);
            if (json != null) {
                try {
                    statusArray = json.getJSONArray("data");


                    for (int i = 0; i < statusArray.length(); i++) {
                        // Each entry is a bare name; the item gets the full URL and the name, so
                        // "x.mp4" gives imagesBaseUrl + "x.mp4" together with "x.mp4".
                        videoItems.add(new VideoItem(ApiUrls.imagesBaseUrl + statusArray.getString(i), statusArray.getString(i)));
                    }
                } catch (JSONException e) {
                    // A missing array or an entry that cannot be read as a string stops this loop;
                    // items added before it stay.
                    e.printStackTrace();
                }
            }

            // The second feed is fetched after the first, not alongside it; the two lists are
            // filled independently and may differ in length.
            JsonFetcher imageFetcher = new JsonFetcher();
            JSONObject json2 = imageFetcher.fetch(ApiUrls.topTrendingVideoImagesUrl);
            if (json2 != null) {
                try {
                    imageArray = json2.getJSONArray("data");
                    for (int i = 0; i < imageArray.length(); i++) {
                        imageItems.add(new ImageItem(ApiUrls.imagesBaseUrl + imageArray.getString(i), imageArray.getString(i)));
                    }

                } catch (
                        JSONException e)

                {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override

        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // A fixed 3000 ms wait after both fetches, with the dialog still showing; onDestroy
            // removes this runnable if the fragment goes first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both lists go to the adapter exactly as they were filled.
                    adapter = new TopVideoAdapter(videoItems, imageItems, getActivity());
                    recyclerView.setAdapter(adapter);
                    progressDialog.dismiss();
                }
            }, 3000);
        }
    }

}
