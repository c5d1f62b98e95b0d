// Stand-in for com.facebook.ads.AdSize of the Facebook Audience Network SDK: the banner size the code passes.
package com.facebook.ads;

public class AdSize {
    public static final AdSize d = new AdSize();
}
