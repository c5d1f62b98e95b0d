// Stand-in for com.facebook.ads.AdError of the Facebook Audience Network SDK; the stand-ins never fail a load.
package com.facebook.ads;

public class AdError {
}
