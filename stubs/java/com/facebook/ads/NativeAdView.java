// Stand-in for com.facebook.ads.NativeAdView of the Facebook Audience Network SDK: only its Type (ad height in dp).
package com.facebook.ads;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300), HEIGHT_400(400);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
