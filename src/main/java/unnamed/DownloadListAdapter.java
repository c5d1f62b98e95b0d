/*
 * Shows locally saved files in a RecyclerView, one row per DownloadItem, with a Glide thumbnail
 * read from the file. Tapping the row or its play button opens Creative_CreationPlayActivity with
 * the path as "video_path". The more button shares the file, and the delete button asks for
 * confirmation first. A confirmed delete removes the file from disk and then from the list held
 * here, which is the caller's own list object, so the caller sees the removal too.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import creative.tvserial.tvserialvideosongstatus.Creative_UI.Creative_CreationPlayActivity;
import creative.tvserial.tvserialvideosongstatus.R;

import java.io.File;
import java.util.ArrayList;

public class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<DownloadItem> downloads;

    public DownloadListAdapter(ArrayList<DownloadItem> downloads, Context context) {
        this.downloads = downloads;
        this.context = context;
    }

    /**
     * Caches the row's thumbnail and three button layouts so binding skips repeated view lookups.
     */
    class DownloadViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout containerLayout;
        private ImageView thumbImage;
        private LinearLayout playButton;
        private LinearLayout moreButton;
        private LinearLayout deleteButton;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.llMyDownloadItemContainer);
            thumbImage = itemView.findViewById(R.id.ivMyDownloadItem);
            playButton = itemView.findViewById(R.id.ivPlay);
            moreButton = itemView.findViewById(R.id.ivMore);
            deleteButton = itemView.findViewById(R.id.ivDelete);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_download_list_item, parent, false);
        return new DownloadViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        // position is final so the click listeners below can capture it along with item.
        final DownloadItem item = downloads.get(position);

        // Glide loads straight from the local file, so no network access is needed for the
        // thumbnail.
        Glide.with(context)
                .load(new File(item.getPath()))
                .into(holder.thumbImage);

        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, Creative_CreationPlayActivity.class).putExtra("video_path", item.getPath()));
            }
        });

        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, Creative_CreationPlayActivity.class).putExtra("video_path", item.getPath()));
            }
        });

        holder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideo(new File(item.getPath()).getName(), item.getPath());
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(item.getPath(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    private void confirmDelete(final String path, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Confirmation !");
        builder.setMessage("Are you sure you want to delete this file ?");
        // The dialog cannot be dismissed by tapping outside or pressing back, so one of its two
        // buttons must close it.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                File file = new File(path);
                // The list entry goes only when the file existed and File.delete returned true;
                // otherwise the row stays and the dialog just closes.
                if (file.exists() && file.delete()) {
                    downloads.remove(position);
                    // A full refresh rebinds every row, so rows after the removed one get
                    // listeners that capture their shifted positions.
                    notifyDataSetChanged();
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * The media scanner is asked to index the file first; the share chooser starts only in its
     * completion callback, where the content URI for the scanned file is available to put in
     * EXTRA_STREAM.
     */
    public void shareVideo(final String shareVideoName, String shareVideoPath) {
        MediaScannerConnection.scanFile(context, new String[]{shareVideoPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                // The plain file path also travels as text for apps that read EXTRA_TEXT.
                shareIntent.putExtra(Intent.EXTRA_TEXT, path);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                context.startActivity(Intent.createChooser(shareIntent, "Share Creative_Video"));
            }
        });
    }
}
