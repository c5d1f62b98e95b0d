/*
 * Robolectric tests for the skip, main, exit and video status screens, both online and offline.
 * Start.feedHost runs before every test. The offline tests null the active network before the
 * activity is built. Taps are checked through the intents the shadow activity records and through
 * toasts and dialogs; grids and rows are checked through their adapters. Two tests start a
 * loopback HTTP server with serve: one points ApiUrls.feedUrl at a feed with an entry that has no
 * path, the other holds back one icon to test a reused exit row.
 */
package creative.tvserial.tvserialvideosongstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import creative.tvserial.tvserialvideosongstatus.Creative_Splash.Creative_ExitActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_Splash.Creative_MainActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_Splash.Creative_SkipActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_VideoStatusActivity;

import com.facebook.ads.NativeAdScrollView;
import com.hsalf.smilerating.SmileRating;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiUrls;
import unnamed.SkipAdapter;

/** The skip, main, exit and video status screens. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreensTest {

    @Before
    public void setUp() throws Exception {
        Start.feedHost();
    }

    /**
     * Clears the application's active network. Callers do this before building an activity so its
     * startup checks see no network.
     */
    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Takes the next recorded activity start off the queue, or returns null when none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Serves the handler's answers on 127.0.0.1, each request on its own thread; returns the base URL. */
    private static String serve(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default; the real port
        // is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        // A cached pool serves each request on its own thread, so a handler blocked on a latch
        // cannot hold up the others. Daemon threads keep the JVM from waiting on them at exit.
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        // The trailing slash lets callers append a path such as late.png.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Taps the first entry of a filled app grid or row and returns the link it opens. */
    private static String tapFirst(Activity activity, View list) {
        // Requires at least two entries, then clicks position 0 with a null view and id 0. The tap
        // must start an ACTION_VIEW intent, whose data string is returned.
        AdapterView<?> adapterView = (AdapterView<?>) list;
        assertTrue(adapterView.getAdapter().getCount() >= 2);
        adapterView.performItemClick(null, 0, 0);
        Intent intent = next(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * Checks the tab and pager link in both directions. After the screen settles, each of the
     * three pages' grids must open the store page of its feed's first app, and skip and back must
     * behave.
     */
    @Test
    public void skipScreenFillsThePagesAndLinksTabsWithPages() throws Exception {
        Creative_SkipActivity activity = Robolectric.buildActivity(Creative_SkipActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager pager = activity.findViewById(R.id.pager);
        // Tab 1 is titled Top Chart. Selecting tab 2 moves the pager, and moving the pager selects
        // tab 1.
        assertEquals("Top Chart", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        Start.settle(2000);
        String[] feeds = {"onlineapps", "videopromotion", "videofeed"};
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Maps each page to its feed: HomeVideoFragment to onlineapps, FacebookAdVideoFragment
            // to videopromotion, anything else to videofeed. For example, the third kind expects
            // the link ending in id=com.example.videofeed.app1.
            int index = page instanceof unnamed.HomeVideoFragment ? 0 : page instanceof unnamed.FacebookAdVideoFragment ? 1 : 2;
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + feeds[index] + ".app1",
                    tapFirst(activity, page.getView().findViewById(R.id.gridView)));
        }
        // The fragment manager holds exactly three pages.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());

        // Skip opens the main screen; back then toasts Exit Apps and finishes the skip screen.
        activity.findViewById(R.id.img_skip).performClick();
        assertEquals(Creative_MainActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.onBackPressed();
        assertEquals("Exit Apps", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Offline, the skip screen starts the main screen during setup itself and hides the home
     * page's grid.
     */
    @Test
    public void offlineSkipScreenHidesItsGridAndGoesOnToTheMainScreen() {
        goOffline();
        Creative_SkipActivity activity = Robolectric.buildActivity(Creative_SkipActivity.class).setup().get();
        assertEquals(Creative_MainActivity.class.getName(), next(activity).getComponent().getClassName());
        Fragment home = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.GONE, home.getView().findViewById(R.id.gridView).getVisibility());
    }

    /**
     * The left gift icon shows a dialog that holds an adView. The right one shows a dialog whose
     * hscrollContainer, after Start.idle, starts with a NativeAdScrollView.
     */
    @Test
    public void skipScreenGiftIconsOpenBannerAndNativeAdDialogs() {
        Creative_SkipActivity activity = Robolectric.buildActivity(Creative_SkipActivity.class).setup().get();
        activity.findViewById(R.id.img_ad_left).performClick();
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        assertNotNull(banner.findViewById(R.id.adView));

        activity.findViewById(R.id.img_ad_right).performClick();
        Dialog nativeAds = ShadowDialog.getLatestDialog();
        Start.idle();
        LinearLayout row = nativeAds.findViewById(R.id.hscrollContainer);
        assertTrue(nativeAds.isShowing());
        assertTrue(row.getChildAt(0) instanceof NativeAdScrollView);
    }

    @Test
    public void mainScreenButtonsMenuAndPermission() {
        Creative_MainActivity activity = Robolectric.buildActivity(Creative_MainActivity.class).setup().get();
        // Setup requests permissions, and the second one in the request must be
        // WRITE_EXTERNAL_STORAGE.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);

        activity.findViewById(R.id.iv_start).performClick();
        assertEquals(Creative_VideoStatusActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.iv_album).performClick();
        // The album button's send text must end with this app's store details link.
        assertTrue(next(activity).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));

        // With checkActivities on, starting an intent that nothing resolves fails, which makes the
        // rate button toast its no-Play message. It is turned off again so the menu's starts get
        // recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.iv_rate).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Each menu item starts one intent: share an ACTION_SEND, rate a market link, privacy
        // policy and more a web address, and feedback an email to the feedback address.
        shadowOf(activity).clickMenuItem(R.id.share);
        assertEquals(Intent.ACTION_SEND, next(activity).getAction());
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=" + activity.getPackageName(), next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals("http://privacy-policy.example/", next(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.feedback);
        assertEquals("feedback@apps.example", next(activity).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        shadowOf(activity).clickMenuItem(R.id.more);
        assertTrue(next(activity).getDataString().contains("/store/apps/developer"));

        // Back from the main screen opens the exit screen instead of just finishing.
        activity.onBackPressed();
        assertEquals(Creative_ExitActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * The first launch leaves the grid without an adapter and hides the small banner; the second
     * launch shows the grid. So whatever counts launches carries over between activities within
     * this test.
     */
    @Test
    public void mainScreenShowsTheAppGridOnlyFromTheSecondOnlineLaunch() throws Exception {
        Creative_MainActivity first = Robolectric.buildActivity(Creative_MainActivity.class).setup().get();
        Start.settle(1000);
        assertNull(((AdapterView<?>) first.findViewById(R.id.gridView)).getAdapter());
        assertEquals(View.GONE, first.findViewById(R.id.small_banner).getVisibility());

        Creative_MainActivity second = Robolectric.buildActivity(Creative_MainActivity.class).setup().get();
        Start.settle(1000);
        assertEquals(View.VISIBLE, second.findViewById(R.id.gridView).getVisibility());
        assertTrue(tapFirst(second, second.findViewById(R.id.gridView)).endsWith("com.example.feed.app1"));

        // An entry without a path adds no tile, so the last tile opens its own path.
        String saved = ApiUrls.feedUrl;
        // Swaps the static feed URL for a local server, which sends the body with its exact UTF-8
        // byte length.
        ApiUrls.feedUrl = serve(exchange -> {
            byte[] body = "{\"api\": [{\"image\": \"i\", \"name\": \"A\", \"path\": \"https://apps.example/a\"}, {\"image\": \"i\", \"name\": \"B\"}]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // The finally block restores the static URL so later tests read the usual feed even if an
        // assertion here fails.
        try {
            Creative_MainActivity third = Robolectric.buildActivity(Creative_MainActivity.class).setup().get();
            Start.settle(1000);
            AdapterView<?> grid = third.findViewById(R.id.gridView);
            // Uses count - 1 so the click would land on B's tile if B had one.
            grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
            assertEquals("https://apps.example/a", next(third).getDataString());
        } finally {
            ApiUrls.feedUrl = saved;
        }
    }

    /**
     * Offline, the main screen shows the small banner in place of the grid.
     */
    @Test
    public void offlineMainScreenShowsTheBannerAndBackCloses() {
        goOffline();
        Creative_MainActivity activity = Robolectric.buildActivity(Creative_MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.small_banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gridView).getVisibility());
        // Drops the starts queued by setup so the final null check covers back alone: back must
        // finish without opening anything.
        shadowOf(activity).clearNextStartedActivities();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(next(activity));
    }

    @Test
    public void exitScreenRatesFillsItsRowsAndSaysGoodbye() throws Exception {
        Creative_ExitActivity activity = Robolectric.buildActivity(Creative_ExitActivity.class).setup().get();
        // The rate dialog is the latest dialog right after setup.
        Dialog rate = ShadowDialog.getLatestDialog();
        SmileRating rating = rate.findViewById(R.id.ratingView);
        // Laying the rating view out at 500 by 100 gives it a size, so touches at x 10, y 50 land
        // at its left end.
        rating.layout(0, 0, 500, 100);
        // Makes two down-up taps at the same point. The log must then hold Terrible and a rating
        // of 1, reported once with false and once with true.
        for (int tap = 0; tap < 2; tap++) {
            long now = SystemClock.uptimeMillis();
            rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 50, 0));
            rating.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 50, 0));
        }
        String logged = ShadowLog.getLogsForTag("Creative_ExitActivity").toString();
        assertTrue(logged, logged.contains("Terrible") && logged.contains("Rated as: 1 - false") && logged.contains("Rated as: 1 - true"));
        // Rate Now opens the market link, and the close icon dismisses the dialog.
        rate.findViewById(R.id.tv_rateNow).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), next(activity).getDataString());
        rate.findViewById(R.id.ivCloseRate).performClick();
        assertFalse(rate.isShowing());

        Start.settle(1500);
        // Rows and feeds pair by index, from horizontal_one with background through
        // horizontal_four with textstyle.
        int[] rows = {R.id.horizontal_one, R.id.horizontal_two, R.id.horizontal_three, R.id.horizontal_four};
        String[] feeds = {"background", "magazine", "frame", "textstyle"};
        for (int i = 0; i < 4; i++) {
            assertTrue(tapFirst(activity, activity.findViewById(rows[i])).endsWith("com.example." + feeds[i] + ".app1"));
        }

        // Back first shows a goodbye dialog; only its done icon finishes the screen.
        activity.onBackPressed();
        Dialog goodbye = ShadowDialog.getLatestDialog();
        assertTrue(goodbye.isShowing());
        goodbye.findViewById(R.id.iv_finaldone).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A row reused for another app keeps that app's icon when the earlier icon arrives late. */
    @Test
    public void aReusedExitRowShowsTheIconOfItsNewApp() throws Exception {
        // release holds back the late icon until the new one has shown; served marks that the late
        // icon has been sent.
        CountDownLatch release = new CountDownLatch(1), served = new CountDownLatch(1);
        String at = serve(exchange -> {
            // Paths starting with /late wait on release. Their PNG is 3 by 3 and every other PNG
            // is 5 by 5, so the icon's width tells which image the icon holds.
            boolean late = exchange.getRequestURI().getPath().startsWith("/late");
            try {
                if (late) release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(late ? 3 : 5, late ? 3 : 5, BufferedImage.TYPE_INT_RGB), "png", png);
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
            if (late) served.countDown();
        });
        Creative_ExitActivity activity = Robolectric.buildActivity(Creative_ExitActivity.class).setup().get();
        // Position 0 points at the late icon and position 1 at the new one.
        SkipAdapter adapter = new SkipAdapter(activity, new ArrayList<>(Arrays.asList(at + "late.png", at + "new.png")),
                new ArrayList<>(Arrays.asList("Old", "New")));
        ViewGroup parent = activity.findViewById(R.id.horizontal_one);
        // Row 0 gets a size of 200 by 200, then goes back in as convertView for position 1, the
        // way a list reuses a row.
        View row = adapter.getView(0, null, parent);
        row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 200, 200);
        adapter.getView(1, row, parent);
        ImageView icon = row.findViewById(R.id.imglogo);
        // Waits up to 200 passes, each a 25 ms sleep plus 200 ms of looper time, for the 5-wide
        // new icon.
        for (int i = 0; i < 200 && iconWidth(icon) != 5; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // Only now is the late icon let through. served.await allows up to 5 s for it, and 20 more
        // passes let any late result reach the row.
        release.countDown();
        served.await(5, TimeUnit.SECONDS);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The row must still show the new app's 5-wide icon, not the late 3-wide one.
        assertEquals(5, iconWidth(icon));
    }

    /**
     * Returns 0 when the icon holds no BitmapDrawable or that drawable has no bitmap, and
     * otherwise the bitmap's width.
     */
    private static int iconWidth(ImageView icon) {
        return icon.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) icon.getDrawable()).getBitmap() != null
                ? ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() : 0;
    }

    /**
     * Offline, the exit screen hides its rows (only horizontal_three is checked), and back toasts
     * Exit apps.. and finishes.
     */
    @Test
    public void offlineExitScreenHidesItsRowsAndBackClosesWithAToast() {
        goOffline();
        Creative_ExitActivity activity = Robolectric.buildActivity(Creative_ExitActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.horizontal_three).getVisibility());
        activity.onBackPressed();
        assertEquals("Exit apps..", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoStatusScreenHasItsTabsFolderAndGiftAd() {
        // The tab titles are read from each tab's custom TextView.
        Creative_VideoStatusActivity activity = Robolectric.buildActivity(Creative_VideoStatusActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        String[] titles = {"Trending", "Category", "Downloads"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((android.widget.TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        // Building the screen leaves the download folder in place as a directory.
        assertTrue(new File(ApiUrls.downloadDirectory).isDirectory());
        // The dialog from before the tap is kept so the check proves the gift opened a new dialog,
        // not one that was already showing.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.iv_gift).performClick();
        Start.idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != before && ad.isShowing());
    }
}
