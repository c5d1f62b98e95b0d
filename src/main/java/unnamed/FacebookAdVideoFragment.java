/*
 * Shows the same kind of grid as AdmobVideoGridFragment, fed from videoPromotionUrl, with a
 * horizontally scrolling strip of Facebook Audience Network native ads instead of a banner.
 * onCreateView starts the native ad load first, so ads are requested even with no network. With a
 * network it creates the three lists, which line up by index, and posts the request.
 * parseVideoList fills the lists, binds the grid and opens a tapped entry's path with ACTION_VIEW.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import creative.tvserial.tvserialvideosongstatus.R;

public class FacebookAdVideoFragment extends Fragment {
    View rootView;
    public static boolean adsEnabled = true;
    private NativeAdsManager adsManager;
    private NativeAdScrollView adScrollView;
    private GridView gridView;
    private ArrayList<String> imageUrls;
    private ArrayList<String> names;
    private ArrayList<String> paths;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragmentt_two, container, false);

        loadNativeAds();

        gridView = rootView.findViewById(R.id.gridView);

        if (NetworkChecker.isNetworkAvailable(getContext())) {
            gridView.setVisibility(View.VISIBLE);

            imageUrls = new ArrayList<String>();
            names = new ArrayList<String>();
            paths = new ArrayList<String>();
            loadVideos();
        } else {
            gridView.setVisibility(View.GONE);
        }

        return rootView;
    }

    public void loadNativeAds() {
        // The last argument asks the manager for one ad, under the placement id from the native_fb
        // resource.
        adsManager = new NativeAdsManager(getContext(), getResources().getString(R.string.native_fb), 1);
        adsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdError(AdError adError) {
            }

            @Override
            public void onAdsLoaded() {
                // The scroll view is built only after the ads load and is added to the current
                // root view's hscrollContainer. Each view creation makes a new manager and a new
                // strip.
                adScrollView = new NativeAdScrollView(getContext(), adsManager, NativeAdView.Type.HEIGHT_300);
                LinearLayout adView = rootView.findViewById(R.id.hscrollContainer);
                adView.addView(adScrollView);

            }
        });
        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media before it reports the ads
        // as loaded.
        adsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);


    }

    private void loadVideos() {

        // The same bodiless POST as in the other grid, to a different URL; a failure shows the
        // same toast and leaves the grid without an adapter.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.videoPromotionUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Responce11111 ", "> " + response);
                parseVideoList(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });
        ImageLoaderSingleton.getInstance(getContext()).getRequestQueue().add(request);
    }

    private void parseVideoList(JSONObject response) {
        Log.e("Response",">"+response);
        try {

            JSONArray arr = response.getJSONArray("api");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject entry = arr.getJSONObject(i);
                // All three keys are read before any list grows, so the lists stay aligned. A bad
                // entry ends the loop, which keeps the earlier entries and drops the later ones.
                String image = entry.getString("image"), name = entry.getString("name"), path = entry.getString("path");
                imageUrls.add(image);
                names.add(name);
                paths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a parse failure, so the grid shows whatever entries were added before
        // it.
        AppStoreAdapter adapter = new AppStoreAdapter(getContext(), imageUrls, names);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The grid position indexes paths in step with the images and names shown in that
                // cell.
                i.setData(Uri.parse(paths.get(position)));
                startActivity(i);
            }
        });


    }

}
