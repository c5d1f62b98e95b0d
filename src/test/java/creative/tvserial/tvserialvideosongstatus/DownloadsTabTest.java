/*
 * Robolectric tests that put empty files in ApiUrls.downloadDirectory, open the status screen's
 * Downloads tab and drive its rows. A row tap and its play icon open the creation player with the
 * file path. Share makes one media-scanner request, and delete acts only after the dialog's
 * positive button. A folder that is missing, or is a plain file, lists nothing. The creation
 * player is also started directly to check its video, its media controller and both ways out.
 */
package creative.tvserial.tvserialvideosongstatus;

import static creative.tvserial.tvserialvideosongstatus.VideoListsTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_CreationPlayActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_VideoStatusActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ApiUrls;

/** The Downloads tab and the creation player. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTabTest {

    /**
     * Runs once before all tests in this class, not before each one.
     */
    @BeforeClass
    public static void host() throws Exception {
        Start.feedHost();
    }

    /** Puts the files in the download folder, then opens the Downloads tab over them. */
    private static RecyclerView downloadsTab(Creative_VideoStatusActivity status, String... files) throws Exception {
        // Nested names such as old/b.mp4 get their parent folders made first. createNewFile must
        // return true, so a name that already exists, or appears twice in one call, fails the
        // test.
        for (String name : files) {
            File file = new File(ApiUrls.downloadDirectory, name);
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        ((TabLayout) status.findViewById(R.id.tabs)).getTabAt(2).select();
        // Reads the list only after the third tab, index 2, is selected, so the rows cover the
        // files just created.
        return list(status, R.id.rvMyDownloads);
    }

    /**
     * Fails unless the intent targets Creative_CreationPlayActivity, then returns the video_path
     * extra it carries.
     */
    private static String creationPlayerPath(Intent intent) {
        assertEquals(Creative_CreationPlayActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("video_path");
    }

    /**
     * The paths go into sets because the test does not fix the row order; the row tap and the play
     * icon must yield the same two paths.
     */
    @Test
    public void downloadsTabListsEveryFileAndPlaysOrSharesIt() throws Exception {
        Creative_VideoStatusActivity status = VideoListsTest.statusScreen();
        RecyclerView list = downloadsTab(status, "a.mp4", "old/b.mp4");
        assertEquals(2, list.getAdapter().getItemCount());
        Set<String> opened = new HashSet<>();
        Set<String> played = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            opened.add(creationPlayerPath(shadowOf(status).getNextStartedActivity()));
            list.getChildAt(i).findViewById(R.id.ivPlay).performClick();
            played.add(creationPlayerPath(shadowOf(status).getNextStartedActivity()));
        }
        // The expected paths are the folder joined with a slash, e.g. the folder plus /old/b.mp4,
        // so files in subfolders are listed too.
        assertEquals(new HashSet<>(Arrays.asList(ApiUrls.downloadDirectory + "/a.mp4", ApiUrls.downloadDirectory + "/old/b.mp4")), played);
        assertEquals(played, opened);
        // The more icon on the first row must ask the media scanner for exactly one path, and that
        // path must be one of the listed files.
        list.getChildAt(0).findViewById(R.id.ivMore).performClick();
        assertTrue(played.containsAll(ShadowMediaScannerConnection.getSavedPaths()));
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void deleteRemovesTheFileAndItsRowOnlyOnYes() throws Exception {
        Creative_VideoStatusActivity status = VideoListsTest.statusScreen();
        RecyclerView list = downloadsTab(status, "a.mp4");
        File file = new File(ApiUrls.downloadDirectory, "a.mp4");
        // The negative button goes first, so the checks at the top of the second pass prove that
        // No keeps both the file and its row. The positive button then removes both.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            assertTrue(file.exists());
            assertEquals(1, list.getAdapter().getItemCount());
            list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            // Idles the main looper so any work posted by the dialog click runs before the next
            // checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(file.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aMissingDownloadFolderGivesAToastAndAnUnreadableOneListsNothing() throws Exception {
        Creative_VideoStatusActivity status = VideoListsTest.statusScreen();
        // delete succeeds only on an empty folder, which holds here because this test has created
        // no files yet.
        assertTrue(new File(ApiUrls.downloadDirectory).delete());
        assertEquals(0, downloadsTab(status).getAdapter().getItemCount());
        assertEquals("First Download Creative_Video", ShadowToast.getTextOfLatestToast());
        // A plain file where the folder should be: there is nothing to list in it.
        assertTrue(new File(ApiUrls.downloadDirectory).createNewFile());
        // A new status screen is built so the tab opens over the plain file instead of reusing the
        // first screen's list.
        assertEquals(0, downloadsTab(VideoListsTest.statusScreen()).getAdapter().getItemCount());
    }

    @Test
    public void creationPlayerPlaysTheLocalVideoAndClosesOnUpAndBack() {
        // The file under the app's files folder need not exist; only the URI handed to the
        // VideoView is checked.
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.mp4").getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Creative_CreationPlayActivity.class).putExtra("video_path", path);
        Creative_CreationPlayActivity player = Robolectric.buildActivity(Creative_CreationPlayActivity.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.vvMyCreationVideo);
        assertEquals(path, shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // Reads VideoView's private mMediaController field by reflection to show that a controller
        // was attached.
        assertNotNull(ReflectionHelpers.getField(video, "mMediaController"));
        shadowOf(player).clickMenuItem(android.R.id.home);
        assertTrue(player.isFinishing());
        // A second instance is needed because the first one is already finishing after Up.
        Creative_CreationPlayActivity again = Robolectric.buildActivity(Creative_CreationPlayActivity.class, intent).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
