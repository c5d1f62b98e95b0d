/*
 * Holds the service endpoints and some shared selection state as public static fields, so any
 * class in the package reads or writes them without an instance. None of the fields is final, so a
 * write anywhere changes what every later reader sees. Most feeds come as a status URL paired with
 * an images URL for one language or category, all under the same host. CategoryMenuFragment stores
 * the user's choice in selectedLanguage or selectedCategory just before it starts the activity
 * that reads it.
 */
package unnamed;

public class ApiUrls {


    /**
     * The app-list feeds, fetched by POST with no body; each answers an "api" array whose entries
     * hold "image", "name" and "path".
     */
    public static String feedUrl = "http://status-feed.example/frame/service/frame/feed";
    /**
     * videoFeedUrl is read by AdmobVideoGridFragment and videoPromotionUrl by
     * FacebookAdVideoFragment, each at the moment its request is built.
     */
    public static String onlineAppsUrl = "http://status-feed.example/frame/service/frame/online_apps";
    public static String magazineUrl = "http://status-feed.example/frame/service/frame/magazine";
    public static String backgroundUrl = "http://status-feed.example/frame/service/frame/background";
    public static String frameUrl = "http://status-feed.example/frame/service/frame/frame";
    public static String videoFeedUrl = "http://status-feed.example/frame/service/frame/video_feed";
    public static String videoPromotionUrl = "http://status-feed.example/frame/service/frame/video_promotion";
    public static String textStyleUrl = "http://status-feed.example/frame/service/frame/text_style";

    /**
     * Each language has a status URL and an images URL; CategoryMenuFragment numbers languages 1
     * Gujarati, 2 Hindi, 3 Marathi, 4 Tamil, 5 Punjabi, 6 English.
     */
    public static String englishVideoStatusUrl = "http://status-feed.example/frame/service/frame/english_video_status";
    public static String englishVideoImagesUrl = "http://status-feed.example/frame/service/frame/english_video_images";
    public static String gujaratiVideoStatusUrl = "http://status-feed.example/frame/service/frame/gujarati_video_status";
    public static String gujaratiVideoImagesUrl = "http://status-feed.example/frame/service/frame/gujarati_video_images";
    public static String hindiVideoStatusUrl = "http://status-feed.example/frame/service/frame/hindi_video_status";
    public static String hindiVideoImagesUrl = "http://status-feed.example/frame/service/frame/hindi_video_images";
    public static String marathiVideoStatusUrl = "http://status-feed.example/frame/service/frame/marathi_video_status";
    public static String marathiVideoImagesUrl = "http://status-feed.example/frame/service/frame/marathi_video_images";
    /**
     * The miss-you and romantic pairs sit among the language feeds here, but the category menu
     * picks them, setting selectedCategory to 6 and 7.
     */
    public static String missYouVideoStatusUrl = "http://status-feed.example/frame/service/frame/miss_you_video_status";
    public static String missYouVideoImagesUrl = "http://status-feed.example/frame/service/frame/miss_you_video_images";
    public static String punjabiVideoStatusUrl = "http://status-feed.example/frame/service/frame/punjabi_video_status";
    public static String punjabiVideoImagesUrl = "http://status-feed.example/frame/service/frame/punjabi_video_images";
    public static String romanticLoveVideoStatusUrl = "http://status-feed.example/frame/service/frame/romantic_love_video_status";
    public static String romanticVideoImagesUrl = "http://status-feed.example/frame/service/frame/romantic_video_images";
    public static String tamilVideoStatusUrl = "http://status-feed.example/frame/service/frame/tamil_video_status";
    public static String tamilVideoImagesUrl = "http://status-feed.example/frame/service/frame/tamil_video_images";
    private static String appFolderName = "videosongstatus";
    /**
     * Set by CategoryMenuFragment just before it opens the category screen: 1 funny, 2 sad, 3
     * cartoon, 4 popular, 5 latest, 6 miss-you, 7 romantic, 8 latest-popular. It stays 0 until a
     * row is tapped.
     */
    public static int selectedCategory = 0;
    public static String cartoonVideoImagesUrl = "http://status-feed.example/frame/service/frame/cartoon_video_images";
    public static String cartoonVideoStatusUrl ="http://status-feed.example/frame/service/frame/cartoon_videos_status";
    public static String funnyVideoImagesUrl = "http://status-feed.example/frame/service/frame/funny_video_images";
    public static String funnyVideoStatusUrl = "http://status-feed.example/frame/service/frame/funny_video_status";
    public static String latestVideoImagesUrl = "http://status-feed.example/frame/service/frame/latest_video_images";
    public static String latestVideoStatusUrl = "http://status-feed.example/frame/service/frame/latest_video_status";
    public static String popularVideoImagesUrl = "http://status-feed.example/frame/service/frame/popular_video_images";
    public static String popularVideoStatusUrl = "http://status-feed.example/frame/service/frame/popular_video_status";
    public static String sadVideoImagesUrl ="http://status-feed.example/frame/service/frame/sad_video_images";
    public static String sadVideoStatusUrl = "http://status-feed.example/frame/service/frame/sad_video_status";
    /**
     * Stays null until something assigns it. DownloadsFragment passes it to new File(String),
     * which throws NullPointerException on null, so it must be set before the downloads list
     * scans.
     */
    public static String downloadDirectory = null;
    /**
     * Stays 0 until a language label is tapped; the value then holds until the next tap overwrites
     * it.
     */
    public static int selectedLanguage = 0;
    /**
     * TrendingFragment reads this pair; each answers a "data" array of bare names.
     */
    public static String topTrendingVideoStatusUrl = "http://status-feed.example/frame/service/frame/top_trending_videos_status";
    public static String topTrendingVideoImagesUrl = "http://status-feed.example/frame/service/frame/top_trending_video_images";
    /**
     * TrendingFragment prefixes each trending name with this base, so a name x becomes this string
     * followed by x.
     */
    public static String imagesBaseUrl = "http://status-feed.example/frame/images/";
}
