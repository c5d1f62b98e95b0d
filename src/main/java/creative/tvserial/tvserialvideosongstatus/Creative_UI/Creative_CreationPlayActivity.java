/*
 * Plays the video whose location arrives as the "video_path" string extra, full screen, with
 * standard playback controls. onCreate sets the layout, window flag and action bar, reads the
 * extra and then calls setupVideoPlayer, which wires a MediaController to the VideoView and starts
 * playback at once. The up arrow is routed through onBackPressed, so both ways out close the
 * screen in the same way.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_UI;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import creative.tvserial.tvserialvideosongstatus.R;

import android.support.v7.app.AppCompatActivity;

public class Creative_CreationPlayActivity extends AppCompatActivity {

    private String videoPath;
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_from_my_creation);

        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(winParams);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Play Creative_Video");

        // Must be read before setupVideoPlayer, which parses this string as a URI.
        videoPath=getIntent().getStringExtra("video_path");
        setupVideoPlayer();
    }

    private void setupVideoPlayer(){
        videoView = findViewById(R.id.vvMyCreationVideo);
        videoView.setVideoURI(Uri.parse(videoPath));

        // Anchored to the video view and driving it, so the controller's play, pause and seek
        // controls act on this video.
        MediaController mediaController=new MediaController(this);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
