// Stand-in for com.facebook.ads.NativeAdScrollView of the Facebook Audience Network SDK: a horizontal
// row of the manager's requested number of plain placeholder ads, as high as the Type says.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NativeAdScrollView extends HorizontalScrollView {

    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        int size = (int) (type.height * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < manager.count; i++) {
            TextView ad = new TextView(context);
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            row.addView(ad, new LinearLayout.LayoutParams(size, size));
        }
        addView(row);
    }
}
