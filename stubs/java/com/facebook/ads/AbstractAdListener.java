// Stand-in for com.facebook.ads.AbstractAdListener of the Facebook Audience Network SDK: a(Ad) is "ad loaded".
package com.facebook.ads;

public abstract class AbstractAdListener {
    public void a(Ad ad) {
    }
}
