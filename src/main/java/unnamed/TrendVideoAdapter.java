/*
 * Binds video rows from two parallel lists, videos and thumbs, matched by index. Each title is
 * prefixed by a language chosen through the static ApiUrls.selectedLanguage. Each row shows a
 * Glide thumbnail for .jpg URLs and two random counts. A tap, when a network is up, starts
 * Creative_PlayVideoActivity with the video's path and name and then calls
 * Creative_LanguageCategoryActivity.showInterstitialAd.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_LanguageCategoryActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_PlayVideoActivity;
import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;
import java.util.Random;

public class TrendVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ImageItem> thumbs;
    /**
     * Neither list is null-checked here, so both must be set before the RecyclerView asks for the
     * count.
     */
    private ArrayList<VideoItem> videos;

    public TrendVideoAdapter(ArrayList<VideoItem> videos, ArrayList<ImageItem> thumbs, Context context) {
        this.videos = videos;
        this.thumbs = thumbs;
        this.context = context;
    }

    class TrendViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private ImageView thumbImage;
        private LinearLayout itemContainer;
        private TextView viewCount;
        private TextView likeCount;

        public TrendViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tvVideoListItem);
            thumbImage = itemView.findViewById(R.id.ivVideoListItem);
            itemContainer = itemView.findViewById(R.id.llVideoListItemContainer);
            viewCount = itemView.findViewById(R.id.tv_random_number);
            likeCount = itemView.findViewById(R.id.tv_random_number2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates trendvideo_list_item without attaching it; the RecyclerView adds the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trendvideo_list_item, parent, false);
        return new TrendViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final TrendViewHolder holder = (TrendViewHolder) viewHolder;
        final VideoItem item = videos.get(position);
        // videos and thumbs must line up by position; the count is the shorter one's length.
        final ImageItem itemtumb = thumbs.get(position);

        // selectedLanguage is read at bind time, so changing it affects rows bound afterwards; for
        // example, 2 turns name "7" into Hindi_7. A value outside 1..6 sets no text, so a recycled
        // row keeps its earlier title.
        if (ApiUrls.selectedLanguage == 1) {
            holder.titleText.setText("Gujarati_" + item.getName());
        } else if (ApiUrls.selectedLanguage == 2) {
            holder.titleText.setText("Hindi_" + item.getName());
        } else if (ApiUrls.selectedLanguage == 3) {
            holder.titleText.setText("Marathi_" + item.getName());
        } else if (ApiUrls.selectedLanguage == 4) {
            holder.titleText.setText("Tamil_" + item.getName());
        } else if (ApiUrls.selectedLanguage == 5) {
            holder.titleText.setText("Punjabi_" + item.getName());
        } else if (ApiUrls.selectedLanguage == 6) {
            holder.titleText.setText("English_" + item.getName());
        }

        // The ".jpg" suffix check is case-sensitive; any other URL clears the view instead of
        // loading.
        if (thumbs.get(position).getImageUrl().endsWith(".jpg")) {
            Glide.with(context)
                    .load(itemtumb.getImageUrl())
                    .placeholder(R.drawable.cat_romantic)
                    .into(holder.thumbImage);
        } else {
            // A recycled row drops the earlier video's thumbnail and any load still pending.
            Glide.clear(holder.thumbImage);
        }

        // Random view and like counts shown on the item
        Random r = new Random();
        // Views fall in 1000..4999 (nextInt(4000) is 0..3999, plus 1000) and are redrawn on each
        // bind, so a row scrolled away and back shows new numbers.
        int i1 = r.nextInt(4000) + 1000;

        holder.viewCount.setText("" + i1);

        Random r1 = new Random();
        // Likes: nextInt(400) + 100 gives 100..499.
        int i2 = r1.nextInt(400) + 100;

        holder.likeCount.setText("" + i2);

        // item is captured per bind, so each tap opens the video this holder was last bound to.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked when tapped, so a row bound offline still opens once the
                // network returns.
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(context, Creative_PlayVideoActivity.class);
                    intent.putExtra("video_path", item.getPath());
                    intent.putExtra("video_name", item.getName());
                    context.startActivity(intent);
                    // The ad call follows startActivity and goes through a static method on
                    // Creative_LanguageCategoryActivity.
                    Creative_LanguageCategoryActivity.showInterstitialAd();

                } else {
                    Toast.makeText(context, "Please Enable Network Connection and Try Again...", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means unavailable; a connecting network already counts as
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public int getItemCount() {
        // A row needs both its video and its thumbnail.
        return Math.min(videos.size(), thumbs.size());
    }
}
