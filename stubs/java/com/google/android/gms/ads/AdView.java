// Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK: a banner inflated from
// layouts, here a plain box that loadAd labels as an ad (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
