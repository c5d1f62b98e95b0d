/*
 * Shows the exit screen: on creation it opens a smiley rating dialog, loads a Google banner and a
 * Facebook banner, and, when a network is up, posts four Volley requests whose JSON replies fill
 * four horizontal rows. Each reply is parsed into three parallel lists (images, names, paths) for
 * one row. The row's adapter gets the images and names, and a tap opens the path at the same index
 * with ACTION_VIEW. Offline, the rows are hidden and no requests are made. Back press shows a
 * closing dialog with another banner and a done image that ends the task when online, or ends the
 * task at once when offline.
 */
package creative.tvserial.tvserialvideosongstatus.Creative_Splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.hsalf.smilerating.SmileRating;

import creative.tvserial.tvserialvideosongstatus.Creative_Util.HorizontalListView;
import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.support.v7.app.AlertDialog;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import unnamed.ApiUrls;
import unnamed.ImageLoaderSingleton;
import unnamed.SkipAdapter;

public class Creative_ExitActivity extends Activity implements SmileRating.OnSmileySelectionListener, SmileRating.OnRatingSelectedListener {

    public static boolean sShowExitAd = true;
    /**
     * Holds this activity; onBackPressed uses it for the offline toast.
     */
    Context context;
    /**
     * These and the six images below all get the one blink animation loaded in onCreate.
     */
    ImageView leftAdImage, rightAdImage;
    ImageView leftAdImage1, leftAdImage2, leftAdImage3;
    ImageView rightAdImage1, rightAdImage2, rightAdImage3;
    /**
     * Reassigned on every showSuccessDialog call, so it points at the done image of the latest
     * closing dialog.
     */
    private ImageView finalDoneImage;

    /**
     * Shown when onCreate finds a network and set to GONE otherwise; that choice is made once and
     * not revisited.
     */
    HorizontalListView horizontalListOne, horizontalListTwo, horizontalListThree, horizontalListFour;
    private SmileRating smileRating;
    /**
     * Created in showRateDialog, which onCreate always calls, so it is non-null by the time
     * onDestroy dismisses it.
     */
    private Dialog rankDialog;
    private AdView googleAdView;
    /**
     * For each row the images, names and paths lists grow in step from one reply, so index i in
     * all three describes the same item. They are created only when online, and stay null offline,
     * when no populate method runs.
     */
    private ArrayList<String> listTwoImages, listOneImages, listThreeImages, listFourImages;
    private ArrayList<String> listTwoNames, listOneNames, listThreeNames, listFourNames;
    private ArrayList<String> listTwoPaths, listOnePaths, listThreePaths, listFourPaths;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_exit);
        // Runs on every onCreate call, so the rating dialog opens each time this screen is
        // created.
        showRateDialog();

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        horizontalListOne = findViewById(R.id.horizontal_one);
        horizontalListTwo = findViewById(R.id.horizontal_two);
        horizontalListThree = findViewById(R.id.horizontal_three);
        horizontalListFour = findViewById(R.id.horizontal_four);


        leftAdImage = findViewById(R.id.img_ad_left);
        leftAdImage1 = findViewById(R.id.img1_ad_left);
        leftAdImage2 = findViewById(R.id.img2_ad_left);
        leftAdImage3 = findViewById(R.id.img3_ad_left);

        rightAdImage = findViewById(R.id.img_ad_right);
        rightAdImage1 = findViewById(R.id.img1_ad_right);
        rightAdImage2 = findViewById(R.id.img2_ad_right);
        rightAdImage3 = findViewById(R.id.img3_ad_right);

        // One Animation instance is shared by all eight ad images, so they blink together.
        Animation blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        leftAdImage.setAnimation(blinkAnimation);
        leftAdImage1.setAnimation(blinkAnimation);
        leftAdImage2.setAnimation(blinkAnimation);
        leftAdImage3.setAnimation(blinkAnimation);

        rightAdImage.setAnimation(blinkAnimation);
        rightAdImage1.setAnimation(blinkAnimation);
        rightAdImage2.setAnimation(blinkAnimation);
        rightAdImage3.setAnimation(blinkAnimation);


        googleAdView = findViewById(R.id.adView);
        // A plain request with no extra targeting for the Google banner declared in the layout.
        AdRequest googleAdRequest = new AdRequest.Builder().build();
        googleAdView.loadAd(googleAdRequest);


        RelativeLayout bannerAdContainer = findViewById(R.id.adViewContainer);

        // The Facebook banner is built in code with the placement id from the fb_banner string
        // resource and added to adViewContainer before it loads.
        final com.facebook.ads.AdView bannerAdView = new com.facebook.ads.AdView(this,
                getResources().getString(R.string.fb_banner), AdSize.d);


        bannerAdContainer.addView(bannerAdView);

        bannerAdView.loadAd();

        // Set after loadAd; onAdLoaded only calls super, so the listener adds no behaviour.
        bannerAdView.setAdListener(new AbstractAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);

            }
        });

        // Checked once here; if connectivity changes later, the rows are neither shown nor fetched
        // again.
        if (isNetworkAvailable()) {

            horizontalListTwo.setVisibility(View.VISIBLE);
            horizontalListOne.setVisibility(View.VISIBLE);
            horizontalListThree.setVisibility(View.VISIBLE);
            horizontalListFour.setVisibility(View.VISIBLE);

            // The lists must exist before the requests go out, because every reply appends to
            // them.
            listTwoImages = new ArrayList<String>();
            listTwoNames = new ArrayList<String>();
            listTwoPaths = new ArrayList<String>();

            listOneImages = new ArrayList<String>();
            listOneNames = new ArrayList<String>();
            listOnePaths = new ArrayList<String>();

            listThreeImages = new ArrayList<String>();
            listThreeNames = new ArrayList<String>();
            listThreePaths = new ArrayList<String>();

            listFourImages = new ArrayList<String>();
            listFourNames = new ArrayList<String>();
            listFourPaths = new ArrayList<String>();

            // All four requests are queued at once and may answer in any order; each reply touches
            // only its own row, so order does not matter.
            fetchListOne();
            fetchListTwo();
            fetchListThree();
            fetchListFour();
        } else {

            horizontalListTwo.setVisibility(View.GONE);
            horizontalListOne.setVisibility(View.GONE);
            horizontalListThree.setVisibility(View.GONE);
            horizontalListFour.setVisibility(View.GONE);
        }
    }


    /**
     * Returns false when getActiveNetworkInfo reports no active network (null), and true while a
     * connection is still coming up, since isConnectedOrConnecting counts that as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    private void fetchListOne() {

        // POST with a null body to ApiUrls.magazineUrl. Volley delivers the reply on the main
        // thread, so the populate method can set adapters directly.
        JsonObjectRequest jsonApiRequest = new JsonObjectRequest(Request.Method.POST, ApiUrls.magazineUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d("Responce11111 ", "> " + response);
                // The response from magazineUrl fills the second row, not the first; fetchListTwo
                // below does the reverse.
                populateListTwo(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any VolleyError, including a server or parse error, shows this same toast; the
                // row then never gets an adapter and stays empty.
                Toast.makeText(Creative_ExitActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();

            }

        });
        // Queued on the request queue held by ImageLoaderSingleton, which all four fetch methods
        // share.
        ImageLoaderSingleton.getInstance(this).getRequestQueue().add(jsonApiRequest);

    }

    private void fetchListTwo() {

        // Same request shape as fetchListOne, against ApiUrls.backgroundUrl.
        JsonObjectRequest jsonApiRequest = new JsonObjectRequest(Request.Method.POST, ApiUrls.backgroundUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Responce11111 ", "> " + response);
                // The response from backgroundUrl fills the first row.
                populateListOne(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Creative_ExitActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }

        });
        ImageLoaderSingleton.getInstance(this).getRequestQueue().add(jsonApiRequest);
    }

    private void fetchListThree() {

        // Same request shape, against ApiUrls.frameUrl; its reply fills the third row.
        JsonObjectRequest jsonApiRequest = new JsonObjectRequest(Request.Method.POST, ApiUrls.frameUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Responce11111 ", "> " + response);
                populateListThree(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Creative_ExitActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();

            }

        });

        ImageLoaderSingleton.getInstance(this).getRequestQueue().add(jsonApiRequest);
    }

    private void fetchListFour() {

        // Same request shape, against ApiUrls.textStyleUrl; its reply fills the fourth row.
        JsonObjectRequest jsonApiRequest = new JsonObjectRequest(Request.Method.POST, ApiUrls.textStyleUrl, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Responce11111 ", "> " + response);
                populateListFour(response);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Creative_ExitActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();

            }
        });

        ImageLoaderSingleton.getInstance(this).getRequestQueue().add(jsonApiRequest);
    }

    /**
     * Parses a reply shaped like {"api":[{"image":..,"name":..,"path":..}]} into the second row's
     * lists, then binds them. A reply with two entries where the second lacks "path" yields one
     * item in each list.
     */
    private void populateListTwo(JSONObject response) {

        Log.e("Response", ">" + response);

        // A missing "api" array or a missing key stops parsing at that point. Entries read before
        // it are kept. All three keys of an entry are read before any list grows, so the three
        // lists keep the same length.
        try {
            JSONArray jsonArray = response.getJSONArray("api");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String image = obj.getString("image"), name = obj.getString("name"), path = obj.getString("path");
                listTwoImages.add(image);
                listTwoNames.add(name);
                listTwoPaths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        // The adapter is set even after a parse failure, so a partial or empty list is still
        // shown.
        SkipAdapter adapter = new SkipAdapter(this, listTwoImages, listTwoNames);
        horizontalListTwo.setAdapter(adapter);

        // Position indexes listTwoPaths directly; this matches the adapter's item because the
        // three lists grew together.
        horizontalListTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                // The path string is parsed as a Uri and handed to whatever app handles it.
                webIntent.setData(Uri.parse(listTwoPaths.get(position)));
                startActivity(webIntent);
            }
        });
    }

    /**
     * Same parsing and binding as populateListTwo, for the first row.
     */
    private void populateListOne(JSONObject response) {

        Log.e("Response", ">" + response);
        try {
            JSONArray jsonArray = response.getJSONArray("api");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String image = obj.getString("image"), name = obj.getString("name"), path = obj.getString("path");
                listOneImages.add(image);
                listOneNames.add(name);
                listOnePaths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SkipAdapter adapter = new SkipAdapter(this, listOneImages, listOneNames);
        horizontalListOne.setAdapter(adapter);
        // Position maps into listOnePaths, aligned with the adapter's images and names.
        horizontalListOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(listOnePaths.get(position)));
                startActivity(webIntent);
            }
        });
    }

    /**
     * Same parsing and binding as populateListTwo, for the third row.
     */
    private void populateListThree(JSONObject response) {

        Log.e("Response", ">" + response);
        try {
            JSONArray jsonArray = response.getJSONArray("api");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String image = obj.getString("image"), name = obj.getString("name"), path = obj.getString("path");
                listThreeImages.add(image);
                listThreeNames.add(name);
                listThreePaths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        SkipAdapter adapter = new SkipAdapter(this, listThreeImages, listThreeNames);
        horizontalListThree.setAdapter(adapter);
        // Position maps into listThreePaths, aligned with the adapter's images and names.
        horizontalListThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(listThreePaths.get(position)));
                startActivity(webIntent);
            }
        });

    }

    /**
     * Same parsing and binding as populateListTwo, for the fourth row.
     */
    private void populateListFour(JSONObject response) {

        Log.e("Response", ">" + response);

        try {
            JSONArray jsonArray = response.getJSONArray("api");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String image = obj.getString("image"), name = obj.getString("name"), path = obj.getString("path");
                listFourImages.add(image);
                listFourNames.add(name);
                listFourPaths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SkipAdapter adapter = new SkipAdapter(this, listFourImages, listFourNames);
        horizontalListFour.setAdapter(adapter);
        // Position maps into listFourPaths, aligned with the adapter's images and names.
        horizontalListFour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(listFourPaths.get(position)));
                startActivity(webIntent);
            }
        });
    }

    /**
     * Called by SmileRating when a face is chosen; it only logs a label.
     */
    @Override
    public void onSmileySelected(int rating, boolean reselected) {
        // Values run from -1 (no selection) through 0 to 4; any other value logs nothing.
        switch (rating) {
            case 1:
                Log.i("Creative_ExitActivity", "Bad");
                break;
            case 3:
                Log.i("Creative_ExitActivity", "Good");
                break;
            case 4:
                Log.i("Creative_ExitActivity", "Great");
                break;
            case 2:
                Log.i("Creative_ExitActivity", "Okay");
                break;
            case 0:
                Log.i("Creative_ExitActivity", "Terrible");
                break;
            case -1:
                Log.i("Creative_ExitActivity", "None");
                break;
        }
    }

    /**
     * Only logs, for example "Rated as: 3 - false" for a first pick of level 3.
     */
    @Override
    public void onRatingSelected(int level, boolean reselected) {
        Log.i("Creative_ExitActivity", "Rated as: " + level + " - " + reselected);
    }

    /**
     * Replaces the default back behaviour, so back never just finishes this activity.
     */
    @Override
    public void onBackPressed() {


        // Online, back opens the closing dialog and exit waits for the done image; offline, exit
        // is immediate.
        if (isNetworkAvailable()) {
            showSuccessDialog();
        } else {
            Toast.makeText(context, "Exit apps..", Toast.LENGTH_SHORT).show();

            // finishAffinity needs API 16; below that, back only shows the toast and the activity
            // stays open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            }
        }
    }

    /**
     * Builds a new closing dialog on each call, so repeated back presses stack new dialogs, each
     * with its own banner.
     */
    public void showSuccessDialog() {
        // Inflated with no parent; the view becomes the dialog's content below.
        View alertLayout = getLayoutInflater().inflate(R.layout.success_dialogue, null);

        RelativeLayout bannerAdContainer = alertLayout.findViewById(R.id.adViewContainer);

        // A second Facebook banner, with the same placement id, inside the dialog's own
        // adViewContainer.
        final com.facebook.ads.AdView bannerAdView = new com.facebook.ads.AdView(this,
                getResources().getString(R.string.fb_banner), AdSize.d);


        bannerAdContainer.addView(bannerAdView);

        bannerAdView.loadAd();

        bannerAdView.setAdListener(new AbstractAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);


            }
        });

        finalDoneImage = alertLayout.findViewById(R.id.iv_finaldone);
        finalDoneImage.setOnClickListener(new View.OnClickListener() {
            // Suppresses the lint API-level check for finishAffinity in this handler.
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // Finishes this activity and those below it in the same task with the same
                // affinity.
                finishAffinity();
            }
        });

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(alertLayout);
        AlertDialog dialog = alert.create();
        dialog.show();
        // The window exists only once the dialog is created, so its background is cleared after
        // show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }


    public void showRateDialog() {

        // Only the close icon dismisses this dialog, or the screen going away; the rate link
        // leaves it open.
        rankDialog = new Dialog(Creative_ExitActivity.this);
        rankDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the rate layout's own shape show without a frame.
        rankDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rankDialog.setContentView(R.layout.rate_us_dailog);

        // This activity receives both the smiley and the rating callbacks from the view.
        smileRating = rankDialog.findViewById(R.id.ratingView);
        smileRating.setOnSmileySelectionListener(this);
        smileRating.setOnRatingSelectedListener(this);
        // Both views must exist in rate_us_dailog; the listeners below are set on them without
        // checks.
        TextView rateNowTextView = rankDialog.findViewById(R.id.tv_rateNow);
        ImageView rateCloseImage = rankDialog.findViewById(R.id.ivCloseRate);

        rateCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rankDialog.dismiss();

            }
        });
        rateNowTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // here is your rate link
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once left, and
                // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });
        // Shown last, after its listeners are wired.
        rankDialog.show();
    }

    /**
     * Runs when the activity is destroyed; the rating dialog is tied to this activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The rating dialog shown on each creation goes with the screen, so its window is not
        // leaked.
        rankDialog.dismiss();
    }

}
