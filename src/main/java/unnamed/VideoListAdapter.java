/*
 * Binds video rows whose titles carry a category prefix chosen by the static
 * ApiUrls.selectedCategory. Each bind reads the two lists at one index, loads the thumbnail with
 * Glide when its URL is a .jpg, and draws fresh random view and like counts. When a network is up,
 * a tap starts Creative_PlayVideoActivity with the video's path and name and then calls
 * Creative_CategoryActivity.showAd. Offline, a tap only shows a toast.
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

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_CategoryActivity;
import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_PlayVideoActivity;
import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Binds two parallel lists by index: videos and thumbs must hold their entries in the same order;
 * the rows stop at the shorter list.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ImageItem> thumbs;
    private ArrayList<VideoItem> videos;

    /**
     * The caller's lists are kept, not copied, so the caller's later changes show after the next
     * notify.
     */
    public VideoListAdapter(ArrayList<VideoItem> videos, ArrayList<ImageItem> thumbs, Context context) {
        this.videos = videos;
        this.thumbs = thumbs;
        this.context = context;
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private ImageView thumbImage;
        private LinearLayout itemContainer;
        private TextView viewCount;
        private TextView likeCount;

        public VideoViewHolder(View itemView) {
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
        // Rows use the catvideo_list_item layout; the parent is passed only for layout params and
        // is not attached to.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.catvideo_list_item, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final VideoViewHolder holder = (VideoViewHolder) viewHolder;
        // Both lists are read at the same position; the row count is the shorter list's length.
        final VideoItem item = videos.get(position);
        final ImageItem itemtumb = thumbs.get(position);

        // selectedCategory is read on every bind; for example, 7 turns name "3" into
        // Romantic_Love_3. Values outside 1..8 set no text, so a recycled row keeps its previous
        // title.
        if (ApiUrls.selectedCategory == 1) {
            holder.titleText.setText("Funny_" + item.getName());
        } else if (ApiUrls.selectedCategory == 2) {
            holder.titleText.setText("Sad_" + item.getName());
        } else if (ApiUrls.selectedCategory == 3) {
            holder.titleText.setText("Cartoon_" + item.getName());
        } else if (ApiUrls.selectedCategory == 4) {
            holder.titleText.setText("Popular_" + item.getName());
        } else if (ApiUrls.selectedCategory == 5) {
            holder.titleText.setText("Latest_" + item.getName());
        } else if (ApiUrls.selectedCategory == 6) {
            holder.titleText.setText("Miss_you_" + item.getName());
        } else if (ApiUrls.selectedCategory == 7) {
            holder.titleText.setText("Romantic_Love_" + item.getName());
        } else if (ApiUrls.selectedCategory == 8) {
            holder.titleText.setText("Latest_Popular_" + item.getName());
        }

        // Only URLs ending in ".jpg" are loaded.
        if (thumbs.get(position).getImageUrl().endsWith(".jpg")) {
            // The placeholder shows until the load finishes; the suffix test is case-sensitive, so
            // ".JPG" clears the view instead.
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
        // nextInt(4000) yields 0..3999, so views run 1000..4999 and change each time the row is
        // rebound.
        int i1 = r.nextInt(4000) + 1000;

        holder.viewCount.setText("" + i1);

        Random r1 = new Random();
        // Likes run 100..499 the same way.
        int i2 = r1.nextInt(400) + 100;

        holder.likeCount.setText("" + i2);

        // The listener is replaced on every bind, capturing this position's item.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time; offline taps only toast and show no ad.
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(context, Creative_PlayVideoActivity.class);
                    intent.putExtra("video_path", item.getPath());
                    intent.putExtra("video_name", item.getName());
                    context.startActivity(intent);

                    // The ad call follows startActivity, so the player has already been requested
                    // when it runs.
                    Creative_CategoryActivity.showAd();

                } else {
                    Toast.makeText(context, "Please Enable Network Connection and Try Again...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network returns null and counts as offline; a network still connecting counts
        // as online.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public int getItemCount() {
        // A row needs both its video and its thumbnail.
        return Math.min(videos.size(), thumbs.size());
    }
}
