/*
 * Shows a grid of entries fetched from ApiUrls.onlineAppsUrl and opens an entry's link when its
 * cell is tapped. With a network, onCreateView creates the three lists and queues a POST on the
 * shared Volley queue. The response callback fills images, names and paths at matching indexes,
 * then hands the first two to an AppStoreAdapter. Without a network the grid is hidden and no
 * request is made.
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

import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeVideoFragment extends Fragment {
    private GridView gridView;
    View rootView;
    private ArrayList<String> images;
    private ArrayList<String> names;
    private ArrayList<String> paths;
    public static boolean isActive = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_one, container, false);
        gridView = rootView.findViewById(R.id.gridView);
        // The lists exist only on this branch, and parseResponse runs only from the request
        // started here, so it never sees them null.
        if (NetworkChecker.isNetworkAvailable(getActivity())) {
            gridView.setVisibility(View.VISIBLE);

            images = new ArrayList<>();
            names = new ArrayList<>();
            paths = new ArrayList<>();
            loadVideos();
        } else {
            gridView.setVisibility(View.GONE);
        }

        return rootView;
    }

    private void loadVideos() {
        // The request sends no body; the (JSONObject) cast picks the constructor that takes a JSON
        // body.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.onlineAppsUrl, (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Responce11111 ", "> " + response);
                        parseResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error, timeout or server failure alike, ends here with the same toast
                // and leaves the grid without an adapter.
                Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });

        ImageLoaderSingleton.getInstance(getActivity()).getRequestQueue().add(request);
    }

    private void parseResponse(JSONObject response) {
        Log.e("Response", ">" + response);
        try {
            // Each entry under "api" must carry "image", "name" and "path"; a missing key stops
            // parsing there, before that entry adds to any list.
            JSONArray jsonArray = response.getJSONArray("api");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String image = jsonObject.getString("image"), name = jsonObject.getString("name"), path = jsonObject.getString("path");
                images.add(image);
                names.add(name);
                paths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The adapter is set even after a parse failure, so the grid shows every entry read before
        // the bad one; images and names share indexes with paths.
        AppStoreAdapter adapter = new AppStoreAdapter(getActivity(), images, names);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The tapped position indexes paths, which stays aligned with the grid's images;
                // ACTION_VIEW lets the system pick an app for that URI.
                i.setData(Uri.parse(paths.get(position)));
                startActivity(i);
            }
        });
    }


}
