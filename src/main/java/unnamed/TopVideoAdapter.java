/*
 * Binds video rows from two parallel lists, videos and thumbs, matched by index. Each row shows a
 * prefixed title, a Glide thumbnail for .jpg URLs, and two random counts. A tap, only when a
 * network is up, starts Creative_PlayVideoActivity with the video's path and name and then calls
 * TrendingFragment.showInterstitialAd.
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

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_PlayVideoActivity;
import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;
import java.util.Random;

public class TopVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ImageItem> thumbs;
    private ArrayList<VideoItem> videos;

    public TopVideoAdapter(ArrayList<VideoItem> videos, ArrayList<ImageItem> thumbs, Context context) {
        this.videos = videos;
        this.thumbs = thumbs;
        this.context = context;
    }

    class TopViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private ImageView thumbImage;
        private LinearLayout itemContainer;
        private TextView viewCount;
        private TextView likeCount;

        public TopViewHolder(View itemView) {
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
        return new TopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final TopViewHolder holder = (TopViewHolder) viewHolder;
        // With a null videos list getItemCount falls back to thumbs.size(), so each such row
        // toasts and returns here, leaving the holder's old contents in place.
        if (videos == null) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        final VideoItem item = videos.get(position);
        final ImageItem thumb = thumbs.get(position);

        // Titles take a fixed prefix; for example, a name "12" shows as Top_tranding_video_12.
        holder.titleText.setText("Top_tranding_video_" + item.getName());

        // Only URLs ending in ".jpg" are loaded; the check is case-sensitive, so ".JPG" goes to
        // the else branch.
        if (thumbs.get(position).getImageUrl().endsWith(".jpg")) {
            Glide.with(context)
                    .load(thumb.getImageUrl())
                    .placeholder(R.drawable.cat_romantic)
                    .into(holder.thumbImage);
        } else {
            // A recycled row drops the earlier video's thumbnail and any load still pending.
            Glide.clear(holder.thumbImage);
        }

        // Random view and like counts shown on the item
        Random r = new Random();
        // nextInt(4000) gives 0..3999, so views fall in 1000..4999; a new number is drawn on every
        // bind, including when a row scrolls back into view.
        int i1 = r.nextInt(4000) + 1000;

        holder.viewCount.setText("" + i1);

        Random r1 = new Random();
        // Likes land in 100..499 by the same rule.
        int i2 = r1.nextInt(400) + 100;

        holder.likeCount.setText("" + i2);

        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time, not bind time, so a row bound while online still
                // refuses to open once the connection drops.
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(context, Creative_PlayVideoActivity.class);
                    intent.putExtra("video_path", item.getPath());
                    intent.putExtra("video_name", item.getName());
                    context.startActivity(intent);
                    // The ad call comes after startActivity, through a static method on
                    // TrendingFragment.
                    TrendingFragment.showInterstitialAd();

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
        // No active network gives null, which counts as unavailable; a network still connecting
        // already counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public int getItemCount() {
        // A row needs both its video and its thumbnail; a null videos list is left to the toast
        // in onBindViewHolder.
        return videos == null ? thumbs.size() : Math.min(videos.size(), thumbs.size());
    }
}
