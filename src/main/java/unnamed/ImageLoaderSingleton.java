/*
 * Keeps one Volley request queue and image loader for the whole process, created on the first
 * getInstance call. The queue caches responses on disk under the app cache directory. The loader
 * keeps decoded bitmaps in a small memory cache keyed by URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class ImageLoaderSingleton {

    private static ImageLoaderSingleton instance;
    private static Context context;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    private ImageLoaderSingleton(Context context) {
        // The static context must be set before getRequestQueue runs, since that method reads it
        // to find the cache directory.
        ImageLoaderSingleton.context = context;
        requestQueue = getRequestQueue();

        imageLoader = new ImageLoader(requestQueue,
                new ImageLoader.ImageCache() {
                    // This LruCache counts entries, not bytes, so at most 20 bitmaps stay in
                    // memory.
                    private final LruCache<String, Bitmap>
                            cache = new LruCache<String, Bitmap>(20);
                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }
                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    /**
     * Only the first caller's context is used; later arguments are ignored once the instance
     * exists.
     */
    public static synchronized ImageLoaderSingleton getInstance(Context context){
        if(instance==null){
            instance = new ImageLoaderSingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue(){
        if(requestQueue==null){
            // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
            DiskBasedCache cache = new DiskBasedCache(context.getCacheDir(),10*1024*1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache,network);
            requestQueue.start();
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader(){
        return imageLoader;
    }

}
