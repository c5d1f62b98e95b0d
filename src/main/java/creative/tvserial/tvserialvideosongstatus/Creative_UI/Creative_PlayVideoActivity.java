/*
 * Plays a video from the path passed in the launching intent, lets the user download it into the
 * shared download directory, and shares the downloaded file to other apps through a FileProvider
 * URI. On create it starts playback, registers a receiver that pauses playback when the network is
 * lost and resumes it when the network returns, and runs LoadVideoListTask. That task fetches two
 * JSON lists on a worker thread and, after a delay, binds them into VideoListAdapter, so tapping a
 * row relaunches this screen with that row's video. DownloadVideoTask writes the file named by the
 * intent, and whether that file exists gates the download button and all five share buttons. Two
 * interstitial ad objects are kept: one shown by a delayed runnable after resume until it has been
 * dismissed once, the other shown before a download and when leaving for home.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_UI;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import creative.tvserial.tvserialvideosongstatus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.ImageItem;
import unnamed.VideoItem;
import unnamed.ApiUrls;
import unnamed.JsonFetcher;
import android.support.v7.app.AppCompatActivity;
import com.bumptech.glide.Glide;

/**
 * Registered as the click listener of all six buttons; onClick tells them apart by view id.
 */
public class Creative_PlayVideoActivity extends AppCompatActivity implements View.OnClickListener {

    private VideoView videoView;
    private MediaController mediaController;
    private LinearLayout downloadLayout;
    private LinearLayout whatsAppButton;
    private LinearLayout facebookButton;
    private LinearLayout hikeButton;
    private LinearLayout moreButton;
    private LinearLayout instaButton;
    private RecyclerView videoListView;
    private VideoListAdapter videoAdapter;
    /**
     * videoPath is the URI that is played, while videoName names both the file on disk and the
     * remote file that is downloaded.
     */
    private String videoPath, videoName;
    /**
     * The local copy at downloadDirectory/videoName; its existence is the only test this class
     * uses for whether the video is downloaded.
     */
    private File videoFile;
    private com.facebook.ads.InterstitialAd interstitialAd;
    private InterstitialAd fullScreenAd;
    /**
     * Both lists are filled on the worker thread by LoadVideoListTask and handed to the adapter as
     * they are, so index i of each list forms one row.
     */
    private ArrayList<VideoItem> videoEntries;
    private ArrayList<ImageItem> imageEntries;
    private JSONArray remoteVideoArray;
    private JSONArray remoteImageArray;
    /**
     * Set once the Facebook interstitial is dismissed; after that, onResume no longer schedules it
     * for this activity instance.
     */
    private boolean adShown = false;
    private LoadVideoListTask loadTask;
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; it runs both the delayed ad and the delayed adapter set-up, and onDestroy clears
     * both.
     */
    Handler handler = new Handler();

    // Posted from onResume to show the interstitial after a delay.
    Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            showInterstitialAd();
        }
    };

    /**
     * Builds a new Facebook interstitial with the unit id from resources and starts loading it;
     * showInterstitialAd only shows it if loading has finished by the time the runnable fires.
     */
    private void loadInterstitialAd() {

        interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // After dismissal, the next ad is loaded into the same object and any pending show
                // is removed, so the ad does not pop up again during this resume.
                interstitialAd.loadAd();
                handler.removeCallbacks(showAdRunnable);

                adShown = true;

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();

    }

    /**
     * Does nothing if the ad has not loaded yet, and no retry is scheduled, so a slow load simply
     * misses this resume.
     */
    private void showInterstitialAd() {

        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);

        // Adds the fullscreen flag to the window's current attributes, which hides the status bar.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);

        // The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The AdMob interstitial is loaded at once and reloaded after each close, so
        // showFullScreenAd usually finds a loaded ad.
        fullScreenAd = createAdManager();
        loadFullScreenAd();

        videoPath = getIntent().getStringExtra("video_path");
        videoName = getIntent().getStringExtra("video_name");

        getSupportActionBar().setTitle(videoName);

        // ApiUrls.downloadDirectory is assigned in Creative_VideoStatusActivity.onCreate, so this
        // path relies on that screen having run earlier in the process.
        videoFile = new File(ApiUrls.downloadDirectory + "/" + videoName);

        // The three actions cover wifi being switched on or off, wifi connection changes and
        // general connectivity changes; all of them go to one receiver.
        filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);

        filter.addAction( WifiManager.NETWORK_STATE_CHANGED_ACTION);

        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        receiver = new NetworkChangeReceiver();
        // The receiver is unregistered in onPause and registered again in onResume.
        registerReceiver(receiver, filter);


        initViews();

        // The prepared callback only logs; playback was already requested by videoView.start in
        // initViews.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.e("onPrepared","onPrepared");

            }

        });
    }

    /**
     * Builds the AdMob interstitial; its close callback loads the next ad, so each ad that is
     * shown gets replaced.
     */
    private InterstitialAd createAdManager() {

        InterstitialAd adManager = new InterstitialAd(this);
        adManager.setAdUnitId(getString(R.string.interstitial_full));
        adManager.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {
                loadFullScreenAd();
            }
        });
        return adManager;
    }


    private void loadFullScreenAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        fullScreenAd.loadAd(adRequest);

    }


    /**
     * Shows the ad only when one has already loaded; callers carry on with their own action right
     * away in either case.
     */
    private void showFullScreenAd() {
        if (fullScreenAd != null) {
            if (fullScreenAd.isLoaded()) {
                fullScreenAd.show();
            }
        }
    }

    /**
     * Starts playback at once from videoPath, wires the six buttons to onClick, and starts the
     * list load; the lists are created before the task runs because doInBackground appends to
     * them.
     */
    private void initViews() {

        videoView = findViewById(R.id.vvPlayVideo);
        videoView.setVideoURI(Uri.parse(videoPath));

        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();

        downloadLayout = findViewById(R.id.tvDownload);
        downloadLayout.setOnClickListener(this);

        whatsAppButton = findViewById(R.id.ivWhatsApp);
        whatsAppButton.setOnClickListener(this);

        facebookButton = findViewById(R.id.ivFacebook);
        facebookButton.setOnClickListener(this);

        hikeButton = findViewById(R.id.ivHike);
        hikeButton.setOnClickListener(this);

        moreButton = findViewById(R.id.ivMore);
        moreButton.setOnClickListener(this);

        instaButton = findViewById(R.id.ivInsta);
        instaButton.setOnClickListener(this);

        videoListView = findViewById(R.id.rcVideoList);

        videoEntries = new ArrayList<VideoItem>();
        imageEntries = new ArrayList<ImageItem>();

        // Kept in a field so that onDestroy can cancel the task and dismiss its dialog.
        loadTask = new LoadVideoListTask();
        loadTask.execute();

    }

    private IntentFilter filter;
    private Creative_PlayVideoActivity.NetworkChangeReceiver receiver;

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(receiver);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh Facebook interstitial is created and loaded on each resume, replacing the previous
        // instance.
        loadInterstitialAd();

        if (!adShown) {
            // The 4000 ms delay gives the newly created ad time to load before showInterstitialAd
            // checks it.
            handler.postDelayed(showAdRunnable, 4000);
        }
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed or rotated while the list loads or waits to be set: the list is not filled on
        // the dead screen, and the dialog is closed while its window is still there.
        loadTask.cancel(false);
        handler.removeCallbacksAndMessages(null);
        loadTask.progressDialog.dismiss();
    }

    @Override
    public void onClick(View view) {

        // One ACTION_SEND intent is built for each click; each case sets the type, text, stream
        // and, for most cases, a target package.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        switch (view.getId()) {

            case R.id.ivWhatsApp:

                // Sharing needs the downloaded file; streaming alone is not enough.
                if (videoFile.exists()) {

                    // The package is checked before setPackage because startActivity throws
                    // ActivityNotFoundException when the pinned package has no matching activity.
                    if (isAppInstalled("com.whatsapp")) {

                        intent.setPackage("com.whatsapp");
                        intent.setType("video/*");
                        String shareBody = getResources().getString(R.string.app_name);
                        // The shared text is the app name followed by a store link built from this
                        // app's own package name.
                        String shareSub = "https://play.google.com/store/apps/details?id="+getPackageName();
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody + " Created By :" + shareSub);
                        // FileProvider.getUriForFile throws IllegalArgumentException if the file
                        // lies outside the paths configured for this authority.
                        Uri uri = FileProvider.getUriForFile(this,"creative.tvserial.tvserialvideosongstatus.provider",videoFile);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(intent);

                    } else {
                        Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "Please Download Creative_Video First", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.ivFacebook:

                if (videoFile.exists()) {

                    if (isAppInstalled("com.facebook.katana")) {

                        intent.setPackage("com.facebook.katana");
                        intent.setType("video/*");
                        String shareBody = getResources().getString(R.string.app_name);
                        String shareSub = "https://play.google.com/store/apps/details?id="+getPackageName();
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody + " Created By :" + shareSub);
                        Uri uri = FileProvider.getUriForFile(this,"creative.tvserial.tvserialvideosongstatus.provider",videoFile);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // This case also starts the target in a new task and grants it read access
                        // to the content URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);

                    } else {
                        Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "Please Download Creative_Video First", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.ivHike:

                if (videoFile.exists()) {

                    if (isAppInstalled("com.bsb.hike")) {

                        intent.setPackage("com.bsb.hike");
                        intent.setType("video/*");
                        String shareBody = getResources().getString(R.string.app_name);
                        String shareSub = "https://play.google.com/store/apps/details?id="+getPackageName();
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody + " Created By :" + shareSub);
                        Uri uri = FileProvider.getUriForFile(this,"creative.tvserial.tvserialvideosongstatus.provider",videoFile);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // As in the previous case, a new task is used and read permission is
                        // granted on the URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);

                    } else {
                        Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "Please Download Creative_Video First", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.ivMore:

                if (videoFile.exists()) {

                    intent.setType("video/*");
                    String shareBody = getResources().getString(R.string.app_name);
                    String shareSub = "https://play.google.com/store/apps/details?id="+getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody + " Create By : " + shareSub);
                    Uri uri = FileProvider.getUriForFile(this,"creative.tvserial.tvserialvideosongstatus.provider",videoFile);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(intent, "Share Creative_Video using"));

                } else {
                    Toast.makeText(this, "Please Download Creative_Video First", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.ivInsta:

                if (videoFile.exists()) {

                    if (isAppInstalled("com.instagram.android")) {

                        intent.setPackage("com.instagram.android");
                        intent.setType("video/*");
                        String shareBody = getResources().getString(R.string.app_name);
                        String shareSub = "https://play.google.com/store/apps/details?id="+getPackageName();
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody + " Created By :" + shareSub);
                        Uri uri = FileProvider.getUriForFile(this,"creative.tvserial.tvserialvideosongstatus.provider",videoFile);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // No read-permission flag is added here, unlike the previous two cases.
                        startActivity(intent);

                    } else {
                        Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(this, "Please Download Creative_Video First", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.tvDownload:


                // An existing file, even one left from an earlier visit, counts as downloaded, so
                // no second download starts.
                if (videoFile.exists()) {

                    Toast.makeText(this, "File Already downloaded...",Toast.LENGTH_SHORT).show();

                } else  {

                    // The ad is requested first, then playback is paused and the download starts
                    // behind it.
                    showFullScreenAd();

                    videoView.pause();

                    new DownloadVideoTask().execute();

                }

                break;
        }

    }

    /**
     * Each row pairs a VideoItem with the ImageItem at the same index; as an inner class, a row
     * tap can finish this activity.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<VideoItem> videoItems;
        private ArrayList<ImageItem> imageItems;
        private Context context;

        public VideoListAdapter(ArrayList<VideoItem> videoItems, ArrayList<ImageItem> imageItems, Context context) {
            this.videoItems = videoItems;
            this.imageItems = imageItems;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.dailyvideo_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;

            final VideoItem videoItem = videoItems.get(position);
            // Both lists are read at the same position; the count is the shorter list's length.
            final ImageItem imageItem = imageItems.get(position);
            videoViewHolder.titleText.setText("Top_tranding_video_" + videoItem.getName());

            // Only URLs ending in .jpg are loaded through Glide, with a placeholder shown until
            // the image arrives.
            if (imageItems.get(position).getImageUrl().endsWith(".jpg")) {

                Glide.with(context).load(imageItem.getImageUrl()).placeholder(R.drawable.cat_romantic).into(videoViewHolder.thumbnailImage);

            } else {
                // A recycled row drops the earlier video's thumbnail and any load still pending.
                Glide.clear(videoViewHolder.thumbnailImage);
            }

            // Likes and views are new random numbers on each bind: likes range from 1000 to 4999
            // and views from 100 to 499, so nextInt(4000) returning 0 shows 1000; a row scrolled
            // away and back shows different numbers.
            Random random = new Random();
            int value = random.nextInt(4000) + 1000;
            videoViewHolder.randomLikes.setText("" + value);

            Random random2 = new Random();
            int value2 = random2.nextInt(400) + 100;
            videoViewHolder.randomViews.setText("" + value2);

            videoViewHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tapped video streams from the network, so connectivity is checked before
                    // leaving this screen.
                    if (isNetworkAvailable()) {

                        // Opens a fresh instance of this screen for the tapped video and finishes
                        // the current one, so Back does not return to it.
                        Intent i = new Intent(context, Creative_PlayVideoActivity.class);
                        i.putExtra("video_path", videoItem.getPath());
                        i.putExtra("video_name", videoItem.getName());
                        context.startActivity(i);
                        finish();

                    } else {
                        Toast.makeText(context, "Please Enable Network Connection and Try Again...", Toast.LENGTH_SHORT).show();

                    }
                }
            });

        }

        /**
         * Works the same way as the outer isNetworkAvailable, but uses the adapter's context.
         */
        public boolean isNetworkAvailable() {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }


        @Override
        public int getItemCount() {
            // For example, 10 videos and 8 images show 8 rows, and an empty list on either side
            // shows none.
            return Math.min(videoItems.size(), imageItems.size());
        }

        /**
         * Caches the row's five view lookups once per inflated row.
         */
        class VideoViewHolder extends RecyclerView.ViewHolder {

            private LinearLayout containerLayout;
            private ImageView thumbnailImage;
            private TextView titleText;
            private TextView randomLikes;
            private TextView randomViews;

            public VideoViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tvVideoListItem);
                thumbnailImage = itemView.findViewById(R.id.ivVideoListItem);
                containerLayout = itemView.findViewById(R.id.llVideoListItemContainer);
                randomLikes = itemView.findViewById(R.id.tv_random_number);
                randomViews = itemView.findViewById(R.id.tv_random_number2);
            }

        }

    }

    /**
     * Fetches the video list and then the image list on a worker thread; on the main thread it
     * then waits 3000 ms before binding the adapter and closing the dialog.
     */
    class LoadVideoListTask extends AsyncTask {

        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Creative_PlayVideoActivity.this);
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute's
            // runnable or onDestroy dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Loading Creative_Video List");
            progressDialog.setTitle("Please Wait");
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] params) {

            JsonFetcher videoFetcher = new JsonFetcher();

            // A null result skips this list and leaves it empty; the image list is still fetched
            // afterwards.
            JSONObject videoObject = videoFetcher.fetch(ApiUrls.topTrendingVideoStatusUrl);

            if (videoObject != null) {

                try {

                    remoteVideoArray = videoObject.getJSONArray("data");

                    for (int i = 0; i < remoteVideoArray.length(); i++) {

                        // Each string in "data" is passed twice, once prefixed with
                        // ApiUrls.imagesBaseUrl and once as it is; a JSONException stops the loop
                        // but keeps the items already added.
                        videoEntries.add(new VideoItem(ApiUrls.imagesBaseUrl + remoteVideoArray.getString(i),
                                remoteVideoArray.getString(i)));


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            JsonFetcher imageFetcher = new JsonFetcher();
            JSONObject imageObject = imageFetcher.fetch(ApiUrls.topTrendingVideoImagesUrl);

            if (imageObject != null) {

                try {

                    remoteImageArray = imageObject.getJSONArray("data");

                    for (int i = 0; i < remoteImageArray.length(); i++) {

                        // The image list is built the same way, and rows are matched to videos
                        // only by their position in the array.
                        imageEntries.add(new ImageItem(ApiUrls.imagesBaseUrl + remoteImageArray.getString(i),
                                remoteImageArray.getString(i)));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            // The delay runs on the main handler, so onDestroy's removeCallbacksAndMessages drops
            // it if the screen closes first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdapter = new VideoListAdapter(videoEntries, imageEntries,Creative_PlayVideoActivity.this);

                    videoListView.setAdapter(videoAdapter);
                    progressDialog.dismiss();
                }
            },3000);


        }
    }

    // Resumes playback when the network comes back and pauses it when the connection is lost.
    class NetworkChangeReceiver extends BroadcastReceiver {

        /**
         * The flag lives in the receiver instance, which is reused for the activity's whole life,
         * so a loss seen before onPause is still known after onResume.
         */
        private boolean networkLost = false;


        @Override
        public void onReceive(Context context, Intent intent) {

            if (isNetworkAvailable()) {

                // Only a return from a lost connection reopens the video; a broadcast while
                // connected (the sticky one on each resume among them) leaves playback alone.
                if (networkLost) {
                    networkLost = false;
                    videoView.resume();
                }

            } else {

                networkLost = true;

                Toast.makeText(context, "Please Enable your network connnection to Play Creative_Video...",Toast.LENGTH_SHORT).show();

                // Pauses only if playing, so a second loss broadcast only shows the toast again.
                if(videoView.isPlaying()) {
                    videoView.pause();
                }
            }

        }
    }

    /**
     * Treats a network that is still connecting as available, and returns false when there is no
     * active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Downloads ApiUrls.imagesBaseUrl/videoName into videoFile on a worker thread behind a
     * horizontal progress dialog, then reports the result by checking whether the file exists.
     */
    class DownloadVideoTask extends AsyncTask<Void, String, Void> {

        /**
         * Holds the byte count of the latest read, which becomes -1 at the end of the stream.
         */
        int bytesRead;

        private ProgressDialog progressDialog;

        @Override
        protected Void doInBackground(Void... params) {
            return downloadFile(params);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onDownloadComplete(aVoid);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(Creative_PlayVideoActivity.this);
            progressDialog.setTitle("Downloading....");
            progressDialog.setMessage("Please Wait");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected void onDownloadComplete(Void aVoid) {
            super.onPostExecute(aVoid);
            // A failed download leaves no file behind (see downloadFile).
            if (videoFile.exists()) {
                Toast.makeText(Creative_PlayVideoActivity.this, "Creative_Video Saved to " + ApiUrls.downloadDirectory,Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Creative_PlayVideoActivity.this, "Creative_Video Download Failed, Please Try Again...",Toast.LENGTH_SHORT).show();
            }
            progressDialog.dismiss();
        }


        protected void updateProgress(String... values) {
            // The value is a whole percent produced by downloadFile, in the range 0 to 100.
            progressDialog.setProgress(Integer.parseInt(values[0]));
        }

        protected Void downloadFile(Void... params) {

            FileOutputStream fileOutput = null;
            InputStream inputStream = null;
            try {

                // The canonical check rejects a videoName that resolves outside the download
                // directory, for example one containing "../"; the IOException reaches the catch
                // block before any file is opened, so nothing is deleted.
                if (!isInsideDownloadDirectory(videoFile)) {
                    throw new IOException("Invalid video name: " + videoName);
                }

                URL url = new URL(ApiUrls.imagesBaseUrl + "/" + videoName);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                // Returns -1 when the server sends no length, which turns off the progress updates
                // below.
                int fileLength = connection.getContentLength();

                // A non-200 status is only logged here; for a 4xx or 5xx status, getInputStream
                // throws and the catch block removes the file just created.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("vadfbadfbdafvb", "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage());
                }

                // FileOutputStream would create the file anyway and truncates any existing
                // content.
                if (!videoFile.exists()) {
                    videoFile.createNewFile();
                }

                fileOutput = new FileOutputStream(videoFile);

                inputStream = connection.getInputStream();

                // Reads up to 1024 bytes at a time, so only the first bytesRead bytes of the
                // buffer are written.
                byte[] buffer = new byte[1024];
                long total = 0;

                while ((bytesRead = inputStream.read(buffer)) != -1) {

                    total += bytesRead;
                    // Progress is set on the dialog directly from the worker thread, and only when
                    // the server gave the length.
                    if (fileLength > 0) {
                        // For example, 512000 of 2048000 bytes gives 512000*100/2048000 = 25;
                        // total is a long, so total*100 cannot overflow for large files.
                        updateProgress("" + (int) ((total * 100) / fileLength));
                    }
                    fileOutput.write(buffer, 0, bytesRead);
                }

                // The streams are closed here only on success; the catch block closes them on
                // failure.
                fileOutput.flush();
                fileOutput.close();
                inputStream.close();

            } catch (Exception e) {
                e.printStackTrace();
                // The streams are closed and the empty or partial file is removed, so the video
                // counts as not downloaded and can be downloaded again.
                try {
                    if (fileOutput != null) fileOutput.close();
                    if (inputStream != null) inputStream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
                if (fileOutput != null) {
                    videoFile.delete();
                }
            }


            // No result is passed on; onDownloadComplete decides success from videoFile.exists().
            return null;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Shows an ad if one is ready, opens the tab screen and finishes this one, so Back
            // does not return here.
            case R.id.menu_home:
                showFullScreenAd();
                startActivity(new Intent(Creative_PlayVideoActivity.this,Creative_VideoStatusActivity.class));
                finish();
                break;

            // Without a break, this case goes on to the super call below after onBackPressed.
            case android.R.id.home:
                onBackPressed();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Compares canonical paths so that ".." and symlinks are resolved first; the separator suffix
     * stops a sibling such as /x/AppOther from passing as inside /x/App, and the directory itself
     * does not count as inside.
     */
    private boolean isInsideDownloadDirectory(File file) throws IOException {
        String base = new File(ApiUrls.downloadDirectory).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    /**
     * Reports a package as installed when PackageManager finds it, and as absent when it throws
     * NameNotFoundException.
     */
    private boolean isAppInstalled(String packageName) {

        PackageManager packageManager = getPackageManager();
        boolean installed;
        try {

            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
