/*
 * Shows a grid of entries from the video feed, with a banner ad under it. onCreateView loads the
 * banner every time. Only when NetworkChecker reports a connection does it make three empty lists
 * and post one request through the shared Volley queue; with no connection the grid is hidden and
 * nothing is fetched. On success, parseVideoList fills the lists so that index i in imageUrls,
 * names and paths describes one entry. It then binds the grid and opens a tapped entry's path with
 * ACTION_VIEW.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import creative.tvserial.tvserialvideosongstatus.R;

public class AdmobVideoGridFragment extends Fragment {
    View rootView;
    private GridView gridView;
    /**
     * These three lists stay the same length and line up by index; they remain null when
     * onCreateView found no network.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> names;
    private ArrayList<String> paths;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_three, container, false);

        gridView = rootView.findViewById(R.id.gridView);
        adView = rootView.findViewById(R.id.adView);

        // The banner is requested even when there is no network, so it loads independently of the
        // grid.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.

        adView.loadAd(adRequest);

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

    private void loadVideos() {

        // A null JSONObject body sends the POST without a body. The URL is read from the static
        // ApiUrls field when the request is built, so a later write there changes only later
        // loads.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.videoFeedUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Responce11111 ", "> " + response);
                parseVideoList(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every Volley failure, such as a timeout or a server error, shows this same text;
                // the lists stay empty and the grid never gets an adapter.
                Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });
        ImageLoaderSingleton.getInstance(getContext()).getRequestQueue().add(request);
    }

    private void parseVideoList(JSONObject response) {
        try {

            // If the "api" array is missing, this throws, the loop is skipped, and the code after
            // the catch still sets an empty adapter.
            JSONArray arr = response.getJSONArray("api");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject entry = arr.getJSONObject(i);
                // All three keys are read before any list grows, so an entry missing one adds
                // nothing.
                String image = entry.getString("image"), name = entry.getString("name"), path = entry.getString("path");
                imageUrls.add(image);
                names.add(name);
                paths.add(path);
            }
        } catch (JSONException e) {
            // On a bad entry the exception also ends the loop, so entries before it are kept,
            // later ones are dropped, and the grid below is built from what was added.
            e.printStackTrace();
        }


        // The adapter gets only images and names; paths stays in this fragment for the click
        // handler.
        AppStoreAdapter adapter = new AppStoreAdapter(getContext(), imageUrls, names);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The grid position indexes paths directly because all three lists grow together;
                // tapping the third cell, for example, parses paths.get(2) and offers that URI to
                // any app that handles ACTION_VIEW.
                i.setData(Uri.parse(paths.get(position)));
                startActivity(i);
            }
        });


    }

}
