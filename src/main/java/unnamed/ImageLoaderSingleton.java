package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Process-wide holder for one request queue and one image loader.
 */
public class ImageLoaderSingleton {

    private static ImageLoaderSingleton instance;
    /**
     * The context passed on first creation is kept for the life of the process.
     */
    private static Context context;

    private NetworkRequestQueue requestQueue;
    private ImageCacheLoader imageLoader;

    private ImageLoaderSingleton(Context context1) {
        context = context1;
        requestQueue = getRequestQueue();

        imageLoader = new ImageCacheLoader(requestQueue,
                new ImageCacheLoader.ImageCache() {
                    private final BitmapLruCache<String, Bitmap>
                            cache = new BitmapLruCache<String, Bitmap>(20);
                    @Override
                    public Bitmap get(String url) {
                        return cache.get(url);
                    }
                    @Override
                    public void put(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    /**
     * Synchronized so concurrent first calls build only one instance; later context arguments are
     * ignored.
     */
    public static synchronized ImageLoaderSingleton getInstance(Context context){
        if(instance==null){
            instance = new ImageLoaderSingleton(context);
        }
        return instance;
    }

    public NetworkRequestQueue getRequestQueue(){
        if(requestQueue==null){
            // Responses are cached on disk in the app cache folder, up to 10 MB (10*1024*1024
            // bytes).
            DiskCache cache = new DiskCache(context.getCacheDir(),10*1024*1024);
            NetworkAdapter network = new NetworkAdapter(new HttpStack());
            requestQueue = new NetworkRequestQueue(cache,network);
            // The queue is started once, when first built.
            requestQueue.start();
        }
        return requestQueue;
    }

    public ImageCacheLoader getImageLoader(){
        return imageLoader;
    }

}
