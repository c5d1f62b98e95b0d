package creative.tvserial.tvserialvideosongstatus.Creative_Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * One scrollable row of adapter items, side by side; a tap on an item reaches the
 * OnItemClickListener like in any AdapterView.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
