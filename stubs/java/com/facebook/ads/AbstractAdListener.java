// Stand-in for com.facebook.ads.AbstractAdListener of the Facebook Audience Network SDK: onAdLoaded(Ad) reports a loaded ad.
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void onAdLoaded(Ad ad) {
    }
}
