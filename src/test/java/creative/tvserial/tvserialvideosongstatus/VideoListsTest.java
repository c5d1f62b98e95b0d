/*
 * Drives the trending tab, the category tab and the language and category list screens under
 * Robolectric, with HTTP sent through the feed host that Start.feedHost starts. list() waits until
 * a screen's background fetch has set its adapter, titles() binds every row to read its title, and
 * assertPlayer checks the intent a tapped row starts. Tests share the static state in ApiUrls: the
 * selected language and category codes decide which feeds a screen reads, and one test swaps feed
 * URLs and puts them back in a finally block.
 */
package creative.tvserial.tvserialvideosongstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_CategoryActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_LanguageCategoryActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_PlayVideoActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_VideoStatusActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiUrls;
import unnamed.CategoryMenuFragment;

/** The trending tab, the category tab and the language and category lists. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    @BeforeClass
    public static void host() throws Exception {
        // Must run before any screen is built so the proxy properties are already set when the
        // first fetch starts; a second call in the same JVM changes nothing.
        Start.feedHost();
    }

    /** Waits for the screen's background fetch and the adapter it posts 2-3 s later. */
    static RecyclerView list(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Each pass sleeps 25 ms of real time so the fetch thread can finish, then moves the
        // looper clock 3 s ahead so the delayed post runs; this gives up after 400 passes (about
        // 10 s) and returns the list even if its adapter is still null.
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // Runs the layout work left after the adapter is set, so getChildAt finds the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The title of every row as the list's adapter binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String titles(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Builds a fresh holder for each position instead of reading the children on screen,
            // so rows past the visible area count too; view type 0 and tvVideoListItem are assumed
            // for every row, and an empty adapter gives "".
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            titles.append(' ').append(((TextView) row.itemView.findViewById(R.id.tvVideoListItem)).getText());
        }
        return titles.toString().trim();
    }

    static void assertPlayer(Intent intent, String name) {
        assertEquals(Creative_PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        // The path is imagesBaseUrl plus the bare clip name, so the row titled
        // Top_tranding_video_clip2.mp4 must start the player with clip2.mp4.
        assertEquals(ApiUrls.imagesBaseUrl + name, intent.getStringExtra("video_path"));
        assertEquals(name, intent.getStringExtra("video_name"));
    }

    static Creative_VideoStatusActivity statusScreen() {
        // setup() runs create, start and resume, so the screen's fetch and loading dialog begin
        // here.
        return Robolectric.buildActivity(Creative_VideoStatusActivity.class).setup().get();
    }

    /** Taps a label or tile of the Category tab and opens the screen it asks for. */
    static <T extends AppCompatActivity> T fromCategoryTab(int id, Class<T> type) {
        Creative_VideoStatusActivity status = statusScreen();
        ((TabLayout) status.findViewById(R.id.tabs)).getTabAt(1).select();
        status.findViewById(id).performClick();
        // getNextStartedActivity removes the intent from the queue, and the target is then built
        // from that same intent so its extras carry over.
        Intent next = shadowOf(status).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void trendingTabListsTheTopTrendingFeedsAndOpensThePlayer() throws Exception {
        Creative_VideoStatusActivity status = statusScreen();
        RecyclerView list = list(status, R.id.rcVideoList);
        assertEquals("Top_tranding_video_clip1.mp4 Top_tranding_video_clip2.mp4 Top_tranding_video_clip3.mp4", titles(list));
        // Row 0 must have loaded a thumbnail, not only a title.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.ivVideoListItem)).getDrawable());
        list.getChildAt(1).performClick();
        assertPlayer(shadowOf(status).getNextStartedActivity(), "clip2.mp4");
    }

    @Test
    public void categoryTabLabelsAndTilesOpenTheirListsWithTheirCodes() {
        Creative_VideoStatusActivity status = statusScreen();
        ((TabLayout) status.findViewById(R.id.tabs)).getTabAt(1).select();
        // Position i holds the view for code i + 1: Gujarati is 1 and English is 6; the tiles run
        // from Funny at 1 to Latest Popular at 8.
        int[] labels = {R.id.tv_gujarati, R.id.tv_hindi, R.id.tv_marathi, R.id.tv_tamil, R.id.tv_punjabi, R.id.tv_english};
        int[] tiles = {R.id.llfunny, R.id.llsad, R.id.llcartoon, R.id.llpopular, R.id.lllatest, R.id.llmissyou,
                R.id.llromantic, R.id.lllatestpopular};
        for (int i = 0; i < labels.length; i++) {
            status.findViewById(labels[i]).performClick();
            // Each click writes the static code before it starts the screen; popping the intent
            // each time means each assertion sees only that click.
            assertEquals(i + 1, ApiUrls.selectedLanguage);
            assertEquals(Creative_LanguageCategoryActivity.class.getName(),
                    shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        }
        for (int i = 0; i < tiles.length; i++) {
            status.findViewById(tiles[i]).performClick();
            assertEquals(i + 1, ApiUrls.selectedCategory);
            assertEquals(Creative_CategoryActivity.class.getName(),
                    shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void languageListShowsTheLanguageFeedsOpensThePlayerAndClosesOnUp() throws Exception {
        AppCompatActivity screen = fromCategoryTab(R.id.tv_english, Creative_LanguageCategoryActivity.class);
        RecyclerView list = list(screen, R.id.rcVideoList);
        // English is language code 6. Its feed lists clip3 before clip2, so row 0 opens clip3.mp4.
        assertEquals("English Status", screen.getSupportActionBar().getTitle());
        assertEquals("English_clip3.mp4 English_clip2.mp4", titles(list));
        list.getChildAt(0).performClick();
        assertPlayer(shadowOf(screen).getNextStartedActivity(), "clip3.mp4");
        // The Up button must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void categoryListShowsTheCategoryFeedsOpensThePlayerAndClosesOnUp() throws Exception {
        AppCompatActivity screen = fromCategoryTab(R.id.llromantic, Creative_CategoryActivity.class);
        RecyclerView list = list(screen, R.id.rcVideoList);
        // Romantic is category code 7; its rows come in the order 3, 2, 1, so row 2 opens
        // clip1.mp4.
        assertEquals("Romantic Love Status", screen.getSupportActionBar().getTitle());
        assertEquals("Romantic_Love_clip3.mp4 Romantic_Love_clip2.mp4 Romantic_Love_clip1.mp4", titles(list));
        list.getChildAt(2).performClick();
        assertPlayer(shadowOf(screen).getNextStartedActivity(), "clip1.mp4");
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    /**
     * Each language code 1-6 and category code 1-8 reads its own pair of feeds, told apart by the
     * clips they list ("title row-prefix clips" below); 0 and codes above the range keep the
     * default title and an empty list.
     */
    @Test
    public void eachCodePicksItsOwnFeedsAndTitleAndACodeOutsideTheRangeLoadsNothing() throws Exception {
        // Each entry is "title row-prefix clips". For example, "Miss_You Miss_you 32" expects the
        // title "Miss You Status" and the rows Miss_you_clip3.mp4 Miss_you_clip2.mp4.
        String[] languages = {"Gujarati Gujarati 12", "Hindi Hindi 23", "Marathi Marathi 31", "Tamil Tamil 13",
                "Punjabi Punjabi 21", "English English 32"};
        String[] categories = {"Funny Funny 12", "Sad Sad 23", "Cartoon Cartoon 31", "Popular Popular 13", "Latest Latest 21",
                "Miss_You Miss_you 32", "Romantic_Love Romantic_Love 321", "Latest_Popular Latest_Popular 123"};
        // Codes 0 and 9 are outside both ranges; 7 and 8 fall outside only the six languages, so
        // those screens must show the default title and no rows.
        for (int code = 0; code <= 9; code++) {
            ApiUrls.selectedLanguage = code;
            ApiUrls.selectedCategory = code;
            check(Creative_LanguageCategoryActivity.class, languages, code);
            check(Creative_CategoryActivity.class, categories, code);
        }
    }

    private static void check(Class<? extends AppCompatActivity> type, String[] expected, int code) throws Exception {
        AppCompatActivity screen = Robolectric.buildActivity(type).setup().get();
        RecyclerView list = list(screen, R.id.rcVideoList);
        String title = screen.getString(R.string.app_name);
        String rows = "";
        // Tracing code 2 with languages: "Hindi Hindi 23" gives the title "Hindi Status" and the
        // rows "Hindi_clip2.mp4 Hindi_clip3.mp4". Any other code keeps app_name and "".
        if (code >= 1 && code <= expected.length) {
            String[] parts = expected[code - 1].split(" ");
            title = parts[0].replace('_', ' ') + " Status";
            for (char clip : parts[2].toCharArray()) {
                rows += " " + parts[1] + "_clip" + clip + ".mp4";
            }
        }
        // The message names the screen class and the code, so a failure shows which pair broke.
        assertEquals(type.getSimpleName() + " " + code, title, screen.getSupportActionBar().getTitle());
        assertEquals(type.getSimpleName() + " " + code, rows.trim(), titles(list));
    }

    /**
     * Closes the screen once its fetch has ended and its list waits to be set (the player while
     * it loads): the loading dialog closes with it and the dead screen's list is never filled.
     */
    private static void closeBeforeTheListIsSet(ActivityController<? extends Activity> screen, int listId) throws Exception {
        // Taken right after setup, this is the loading dialog the screen opened for its fetch.
        Dialog loading = ShadowDialog.getLatestDialog();
        RecyclerView list = screen.get().findViewById(listId);
        // A zero next-task time means nothing is queued yet; the loop waits until the finished
        // fetch has posted its delayed list-setting task, checking for up to about 10 s.
        for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Destroys the screen while that task is still pending.
        screen.pause().stop().destroy();
        assertFalse(loading.isShowing());
        // Moves the clock past the pending task; the list of a destroyed screen must still have no
        // adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(list.getAdapter());
    }

    @Test
    public void aListScreenClosedBeforeItsListIsSetFillsNothingAndLetsGoOfItsAd() throws Exception {
        // Code 1 makes both list screens fetch real feeds, so there is a pending task to race
        // against.
        ApiUrls.selectedLanguage = 1;
        ApiUrls.selectedCategory = 1;
        closeBeforeTheListIsSet(Robolectric.buildActivity(Creative_LanguageCategoryActivity.class).setup(), R.id.rcVideoList);
        closeBeforeTheListIsSet(Robolectric.buildActivity(Creative_CategoryActivity.class).setup(), R.id.rcVideoList);
        closeBeforeTheListIsSet(Robolectric.buildActivity(Creative_VideoStatusActivity.class).setup(), R.id.rcVideoList);
        // Closing the status screen must clear the static interstitialAd.
        assertNull(CategoryMenuFragment.interstitialAd);
        // The player reads these two extras and shows its own list under the same rcVideoList id.
        Intent play = new Intent(Intent.ACTION_VIEW).putExtra("video_path", ApiUrls.imagesBaseUrl + "clip1.mp4").putExtra("video_name", "clip1.mp4");
        closeBeforeTheListIsSet(Robolectric.buildActivity(Creative_PlayVideoActivity.class, play).setup(), R.id.rcVideoList);
    }

    /**
     * A feed that answers 404 or breaks off at a malformed entry (a bare comma, read as a null)
     * leaves each list with the rows whose entries were read before the break, on every list;
     * a row needs both its video and its thumbnail.
     */
    @Test
    public void aFailingFeedOrMalformedEntryKeepsTheEntriesReadBeforeIt() throws Exception {
        // Port 0 lets the system pick a free loopback port.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            // The request path without its slash is used as the extension, so "/jpg" answers
            // clip1.jpg, a bare comma, then clip2.jpg; only the entry before the comma is read.
            String ext = exchange.getRequestURI().getPath().substring(1);
            byte[] body = ("{\"data\": [\"clip1." + ext + "\", , \"clip2." + ext + "\"]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        String at = "http://127.0.0.1:" + broken.getAddress().getPort() + "/";
        // These URLs are static and shared with the other tests, so their values are saved here
        // and put back in the finally block.
        String[] saved = {ApiUrls.gujaratiVideoImagesUrl, ApiUrls.funnyVideoImagesUrl, ApiUrls.topTrendingVideoImagesUrl,
                ApiUrls.topTrendingVideoStatusUrl};
        try {
            // Only the thumbnail feeds are replaced. The video feeds still list clip1 and clip2,
            // but clip2 has no thumbnail, so one row is left.
            ApiUrls.gujaratiVideoImagesUrl = at + "jpg";
            ApiUrls.funnyVideoImagesUrl = at + "jpg";
            // A path that answers 404 gives no trending thumbnails, so both the status screen and
            // the player, which read the trending feeds, get an empty list.
            ApiUrls.topTrendingVideoImagesUrl = "http://status-feed.example/frame/service/frame/missing";
            ApiUrls.selectedLanguage = 1;
            ApiUrls.selectedCategory = 1;
            AppCompatActivity language = Robolectric.buildActivity(Creative_LanguageCategoryActivity.class).setup().get();
            assertEquals("Gujarati_clip1.mp4", titles(list(language, R.id.rcVideoList)));
            AppCompatActivity category = Robolectric.buildActivity(Creative_CategoryActivity.class).setup().get();
            assertEquals("Funny_clip1.mp4", titles(list(category, R.id.rcVideoList)));
            assertEquals(0, list(statusScreen(), R.id.rcVideoList).getAdapter().getItemCount());
            Intent play = new Intent(language, Creative_PlayVideoActivity.class).putExtra("video_path", ApiUrls.imagesBaseUrl + "clip1.mp4")
                    .putExtra("video_name", "clip1.mp4");
            Activity player = Robolectric.buildActivity(Creative_PlayVideoActivity.class, play).setup().get();
            assertEquals(0, list(player, R.id.rcVideoList).getAdapter().getItemCount());
            // Failing video feeds beside full thumbnail feeds give no rows either.
            ApiUrls.topTrendingVideoImagesUrl = saved[2];
            // The reverse case: full thumbnail feeds but a video feed that answers 404.
            ApiUrls.topTrendingVideoStatusUrl = "http://status-feed.example/frame/service/frame/missing";
            player = Robolectric.buildActivity(Creative_PlayVideoActivity.class, play).setup().get();
            assertEquals(0, list(player, R.id.rcVideoList).getAdapter().getItemCount());
            assertEquals(0, list(statusScreen(), R.id.rcVideoList).getAdapter().getItemCount());
        } finally {
            ApiUrls.gujaratiVideoImagesUrl = saved[0];
            ApiUrls.funnyVideoImagesUrl = saved[1];
            ApiUrls.topTrendingVideoImagesUrl = saved[2];
            ApiUrls.topTrendingVideoStatusUrl = saved[3];
            // Stops the server at once, without a delay for open exchanges.
            broken.stop(0);
        }
    }
}
