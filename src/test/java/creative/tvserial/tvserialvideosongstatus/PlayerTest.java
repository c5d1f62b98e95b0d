/*
 * Robolectric tests for Creative_PlayVideoActivity, started as the lists start it: with a video
 * URL under ApiUrls.imagesBaseUrl plus the bare name. They cover playback and its pause and resume
 * on connectivity broadcasts, the home menu and the trending list. They also cover Download
 * through a progress dialog into ApiUrls.downloadDirectory: a success, a repeat, a refused
 * download and a name containing ../. The share buttons must find both the downloaded file and the
 * target app before they send a FileProvider content URI.
 */
package creative.tvserial.tvserialvideosongstatus;

import static creative.tvserial.tvserialvideosongstatus.VideoListsTest.assertPlayer;
import static creative.tvserial.tvserialvideosongstatus.VideoListsTest.list;
import static creative.tvserial.tvserialvideosongstatus.VideoListsTest.titles;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_PlayVideoActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_VideoStatusActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ApiUrls;

/** The player, Download and the share buttons. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * SHARE, APPS and NAMES are parallel arrays. Index i gives one button, the package its share
     * must target and the name in its install toast, so all three keep the same order and length.
     */
    private static final int[] SHARE = {R.id.ivWhatsApp, R.id.ivFacebook, R.id.ivHike, R.id.ivInsta};
    private static final String[] APPS = {"com.whatsapp", "com.facebook.katana", "com.bsb.hike", "com.instagram.android"};
    private static final String[] NAMES = {"WhatsApp", "Facebook", "Hike", "Instagram"};

    /**
     * Runs once for the whole class.
     */
    @BeforeClass
    public static void host() throws Exception {
        Start.feedHost();
    }

    /** The video status screen (which sets the download folder), then the player as the lists open it. */
    private static Creative_PlayVideoActivity player(String name) {
        Creative_VideoStatusActivity status = VideoListsTest.statusScreen();
        Intent intent = new Intent(status, Creative_PlayVideoActivity.class)
                .putExtra("video_path", ApiUrls.imagesBaseUrl + name).putExtra("video_name", name);
        return Robolectric.buildActivity(Creative_PlayVideoActivity.class, intent).setup().get();
    }

    /**
     * Sets the active network (null means offline) and sends CONNECTIVITY_ACTION. It then idles
     * the main looper so the activity's receiver has run before the caller asserts.
     */
    private static void broadcastNetwork(Context context, NetworkInfo network) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playerPlaysListsTrendingFollowsTheNetworkAndGoesHome() throws Exception {
        Creative_PlayVideoActivity player = player("clip2.mp4");
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.vvPlayVideo));
        assertEquals(ApiUrls.imagesBaseUrl + "clip2.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertNotNull(ReflectionHelpers.getField(player.findViewById(R.id.vvPlayVideo), "mMediaController"));
        assertEquals("clip2.mp4", player.getSupportActionBar().getTitle());

        // Keeps the network that is active at start so it can be broadcast again to come back
        // online.
        NetworkInfo online = ((ConnectivityManager) player.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // An online broadcast during playback leaves the state at START; going offline pauses, and
        // coming back resumes.
        broadcastNetwork(player, online);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        broadcastNetwork(player, null);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        broadcastNetwork(player, online);
        assertEquals(ShadowVideoView.RESUME, video.getCurrentVideoState());

        // Home in the menu starts the video status screen.
        shadowOf(player).clickMenuItem(R.id.menu_home);
        assertEquals(Creative_VideoStatusActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        // The trending list also sits on the player, and its first row opens the player for
        // clip1.mp4.
        RecyclerView list = list(player, R.id.rcVideoList);
        assertEquals("Top_tranding_video_clip1.mp4 Top_tranding_video_clip2.mp4 Top_tranding_video_clip3.mp4", titles(list));
        list.getChildAt(0).performClick();
        assertPlayer(shadowOf(player).getNextStartedActivity(), "clip1.mp4");
    }

    /** Download fetches the clip with a progress dialog and a toast; a second Download says it is there. */
    @Test
    public void downloadSavesTheVideoIntoTheDownloadFolderOnce() throws Exception {
        Creative_PlayVideoActivity player = player("clip3.mp4");
        // Download must show a ProgressDialog at once, before any waiting.
        player.findViewById(R.id.tvDownload).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Polls at most 400 times with 25 ms sleeps, about 10 s of wall time. Each pass idles the
        // main looper so work posted back to the main thread runs and can close the dialog.
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Creative_Video Saved to " + ApiUrls.downloadDirectory, ShadowToast.getTextOfLatestToast());
        // The saved file must match the host's source file byte for byte. The source path is
        // relative to the test's working folder.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/frame/images/clip3.mp4")),
                Files.readAllBytes(new File(ApiUrls.downloadDirectory, "clip3.mp4").toPath()));
        // A second tap finds the file and only toasts; assertSame shows that no new progress
        // dialog appeared.
        player.findViewById(R.id.tvDownload).performClick();
        assertEquals("File Already downloaded...", ShadowToast.getTextOfLatestToast());
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    /** A download the host refuses leaves no file and says so; sharing still asks for it and Download tries again. */
    @Test
    public void aFailedDownloadLeavesNoFileAndCanBeTriedAgain() throws Exception {
        Creative_PlayVideoActivity player = player("clip9.mp4");
        // Two passes show that a failure leaves nothing behind to block a retry. Each pass must
        // show the dialog, toast the failure, leave no file and keep sharing blocked.
        for (int attempt = 0; attempt < 2; attempt++) {
            player.findViewById(R.id.tvDownload).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            for (int i = 0; i < 400 && progress.isShowing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Creative_Video Download Failed, Please Try Again...", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(ApiUrls.downloadDirectory, "clip9.mp4").exists());
            player.findViewById(R.id.ivMore).performClick();
            assertEquals("Please Download Creative_Video First", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void downloadRefusesANameThatResolvesOutsideTheDownloadFolder() throws Exception {
        // The name ../escape.mp4 would resolve to the download folder's parent.
        Creative_PlayVideoActivity player = player("../escape.mp4");
        player.findViewById(R.id.tvDownload).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 400 && progress.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only checks that the file is absent from the parent folder, not any toast.
        assertFalse(new File(new File(ApiUrls.downloadDirectory).getParentFile(), "escape.mp4").exists());
    }

    /** Each app button sends the downloaded file to its app through the FileProvider; More through a chooser. */
    @Test
    public void shareButtonsSendTheDownloadedFileThroughTheFileProvider() throws Exception {
        Creative_PlayVideoActivity player = player("clip1.mp4");
        // An empty file is enough, because sharing only looks for the downloaded file.
        assertTrue(new File(ApiUrls.downloadDirectory, "clip1.mp4").createNewFile());
        // The expected content URI is the provider authority, then the external_files path, then
        // the app name percent-encoded by Uri.encode, then the file name.
        Uri file = Uri.parse("content://creative.tvserial.tvserialvideosongstatus.provider/external_files/"
                + Uri.encode(player.getString(R.string.app_name)) + "/clip1.mp4");
        for (int i = 0; i < SHARE.length; i++) {
            PackageInfo app = new PackageInfo();
            app.packageName = APPS[i];
            // Installing each package before its tap makes that app available. The installs add up
            // across the iterations.
            shadowOf(player.getPackageManager()).installPackage(app);
            player.findViewById(SHARE[i]).performClick();
            Intent sent = shadowOf(player).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(APPS[i], sent.getPackage());
            // The stream extra must be the content URI, not a file path.
            assertEquals(file, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // More wraps the same send in a chooser, so its stream sits inside the inner EXTRA_INTENT.
        player.findViewById(R.id.ivMore).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(file, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareButtonsAskToDownloadFirstThenToInstallTheApp() throws Exception {
        Creative_PlayVideoActivity player = player("clip1.mp4");
        // With no file yet, every share button, More included, toasts instead of sending.
        for (int id : new int[] {R.id.ivWhatsApp, R.id.ivFacebook, R.id.ivHike, R.id.ivInsta, R.id.ivMore}) {
            player.findViewById(id).performClick();
            assertEquals("Please Download Creative_Video First", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(new File(ApiUrls.downloadDirectory, "clip1.mp4").createNewFile());
        // With the file present but none of the four packages installed, each app button asks for
        // its app by the NAMES entry at the same index.
        for (int i = 0; i < SHARE.length; i++) {
            player.findViewById(SHARE[i]).performClick();
            assertEquals("Install " + NAMES[i] + " first", ShadowToast.getTextOfLatestToast());
        }
        // No tap anywhere in this test started an activity.
        assertNull(shadowOf(player).getNextStartedActivity());
    }
}
