/*
 * Feeds a grid or list from two parallel string lists, image URLs and names, with one row per URL.
 * Each row is inflated once, and its child views are cached in a holder kept as the view's tag.
 * Each rebind loads the row's image through the shared Volley image loader, plays a blink
 * animation on the tag and star icons, and sets the name.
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

public class AppStoreAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> images;
    private ArrayList<String> names;
    private ImageLoader imageLoader;

    public AppStoreAdapter(Context context, ArrayList<String> images, ArrayList<String> names){
        this.context=context;
        this.images=images;
        this.names = names;
    }

    @Override
    public int getCount() {
        // names is read at the same index, so it must hold at least as many entries as images.
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        // The item for a position is its image URL string.
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppStoreViewHolder holder = null;

        if(view == null){
            // The cast requires the adapter to be built with an Activity as its context; any other
            // Context type throws ClassCastException here.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            view = inflater.inflate(R.layout.list_appstore_splace,viewGroup,false);
            holder = new AppStoreViewHolder();
            holder.logoImage = view.findViewById(R.id.imglogo);
            holder.tagImage=view.findViewById(R.id.tag1);
            holder.starImage=view.findViewById(R.id.img_star);
            holder.nameText=view.findViewById(R.id.txtname);
            view.setTag(holder);
        }else{
            holder  = (AppStoreViewHolder)view.getTag();
        }

        imageLoader = ImageLoaderSingleton.getInstance(context).getImageLoader();
        // The launcher icon shows while loading and the alert icon on failure. The view's own
        // request is cancelled when the row is reused for another image.
        holder.logoImage.setDefaultImageResId(R.mipmap.ic_launcher);
        holder.logoImage.setErrorImageResId(android.R.drawable.ic_dialog_alert);
        holder.logoImage.setImageUrl(images.get(i), imageLoader);
        // One animation object is loaded per bind and shared by both icons on this row.
        Animation blink = AnimationUtils.loadAnimation(context, R.anim.blink);
        holder.tagImage.setAnimation(blink);
        holder.starImage.setAnimation(blink);
        holder.nameText.setText(names.get(i));
        // Selecting the text lets a marquee-ellipsized TextView scroll a name too long for the
        // row.
        holder.nameText.setSelected(true);

        return view;
    }

    class AppStoreViewHolder{
        NetworkImageView logoImage;
        ImageView tagImage;
        ImageView starImage;
        TextView nameText;
    }
}
