// Stand-in for com.facebook.ads.Ad of the Facebook Audience Network SDK: the ad handed to listeners.
package com.facebook.ads;

public interface Ad {
}
