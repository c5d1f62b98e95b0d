/*
 * Feeds a list or grid from parallel image-URL and name lists, one row per URL, reusing each row
 * through a holder stored as its tag. Binding loads the image through the shared Volley loader,
 * blinks the tag icon and sets the name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import creative.tvserial.tvserialvideosongstatus.R;

import java.util.ArrayList;

public class SkipAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> images;
    private ArrayList<String> names;
    private ImageLoader imageLoader;

    public SkipAdapter(Context context, ArrayList<String> images, ArrayList<String> names){
        this.context=context;
        this.images=images;
        this.names = names;
    }

    @Override
    public int getCount() {
        // names is read at the same index, so it must be at least as long as images.
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        // The item for a position is its image URL.
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SkipViewHolder holder = null;

        if(view == null){
            // Needs an Activity as context; any other Context type fails this cast.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            view = inflater.inflate(R.layout.item_skip,viewGroup,false);
            holder = new SkipViewHolder();
            holder.logoImage = view.findViewById(R.id.imglogo);
            holder.tagImage=view.findViewById(R.id.tag);
            holder.nameText=view.findViewById(R.id.txtname);
            view.setTag(holder);
        }else{
            holder = (SkipViewHolder) view.getTag();
        }
        // The loader is the process-wide one from ImageLoaderSingleton, so all rows share its
        // memory cache.
        imageLoader = ImageLoaderSingleton.getInstance(context).getImageLoader();
        // Launcher icon while loading, alert icon on error. The view's own request is cancelled
        // when the row is reused for another image.
        holder.logoImage.setDefaultImageResId(R.mipmap.ic_launcher);
        holder.logoImage.setErrorImageResId(android.R.drawable.ic_dialog_alert);
        holder.logoImage.setImageUrl(images.get(i), imageLoader);
        Animation blink = AnimationUtils.loadAnimation(context,R.anim.blink);
        holder.tagImage.setAnimation(blink);
        holder.nameText.setText(names.get(i));
        // Selecting the name lets it scroll if its TextView is set to marquee ellipsizing.
        holder.nameText.setSelected(true);
        return view;
    }

    class SkipViewHolder{
        NetworkImageView logoImage;
        ImageView tagImage;
        TextView nameText;
    }
}
