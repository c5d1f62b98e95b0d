/*
 * Lists the files found under ApiUrls.downloadDirectory in a one-column list. onCreateView tries
 * to show the interstitial, makes a fresh list and starts LoadDownloadsTask. That task shows a
 * blocking progress dialog and has FileScanner walk the directory tree on a background thread,
 * adding each regular file. Two seconds after the scan ends, it builds the adapter from the list
 * and closes the dialog. The interstitial is created, reloaded and cleared the same way as in
 * CategoryMenuFragment.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import creative.tvserial.tvserialvideosongstatus.R;

@SuppressLint("ValidFragment")
public class DownloadsFragment extends Fragment {


    private RecyclerView recyclerView;
    private DownloadListAdapter downloadsAdapter;
    /**
     * Filled only by FileScanner on the worker thread and read by the adapter after the scan; each
     * onCreateView replaces it, so a repeated view does not list entries twice.
     */
    private ArrayList<DownloadItem> downloadedFiles;
    private ProgressDialog progressDialog;
    /**
     * This Handler is bound to the looper of the thread that builds the fragment; the toast and
     * the delayed adapter setup both run through it.
     */
    private Handler handler = new Handler();


    /**
     * Static and shared in the same way as in CategoryMenuFragment; each onCreate replaces it and
     * onDestroy drops it.
     */
    public static InterstitialAd interstitialAd;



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



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field must be assigned first, because loadInterstitialAd reads it.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);

        // Shows the ad only if the load started in onCreate has already finished.
        showInterstitialAd();

        downloadedFiles = new ArrayList<>();
        bindViews(view);

        new LoadDownloadsTask().execute();
        return view;
    }

    /**
     * A raw AsyncTask with no typed parameters or result; its only output is what the scan adds to
     * downloadedFiles.
     */
    class LoadDownloadsTask extends AsyncTask {

        private LoadDownloadsTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching files");
            // The user cannot dismiss the dialog, so it stays until the delayed runnable or onStop
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] params) {

            scanDownloads();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // The adapter is set two seconds after the scan ends, not right away, and the dialog
            // stays up until then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    downloadsAdapter = new DownloadListAdapter(downloadedFiles, getActivity());
                    recyclerView.setAdapter(downloadsAdapter);
                    progressDialog.dismiss();
                }
            }, 2000);
        }
    }

    private void scanDownloads() {
        FileScanner scanner = new FileScanner();
        // Each scan starts again from the root directory and appends to the list that onCreateView
        // created.
        scanner.scan(new File(ApiUrls.downloadDirectory));
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.rvMyDownloads);
        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

    }

    public class FileScanner {


        /**
         * The walk is depth-first: a subdirectory is scanned completely before the next entry of
         * its parent, in the order that listFiles returns them.
         */
        public void scan(File dir) {
            if (dir.exists()) {
                // listFiles returns null when the path is not a readable directory; nothing is
                // listed from it then.
                File[] files = dir.listFiles();
                for (File file : files != null ? files : new File[0]) {
                    if (file.isDirectory()) {
                        scan(file);
                    } else {



                        // Only regular files become items, each keyed by its absolute path; an
                        // empty folder adds nothing.
                        DownloadItem downloadItem = new DownloadItem(file.getAbsolutePath());
                        downloadedFiles.add(downloadItem);


                    }
                }
            } else {
                // Scanning runs on a background thread; the toast has to be shown on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "First Download Creative_Video", Toast.LENGTH_SHORT).show();
                    }
                });

            }

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Closes the dialog when the fragment stops so it does not stay on screen; the delayed
        // runnable can still run later.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
    }
}
