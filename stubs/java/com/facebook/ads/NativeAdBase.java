// Stand-in for com.facebook.ads.NativeAdBase of the Facebook Audience Network SDK: only its MediaCacheFlag.
package com.facebook.ads;

public class NativeAdBase {
    public enum MediaCacheFlag {ALL}
}
