// Stand-in for com.facebook.ads.InterstitialAdListener of the Facebook Audience Network SDK, with the
// callbacks the code overrides; the stand-in calls only onAdLoaded and onInterstitialDismissed.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onInterstitialDisplayed(Ad ad);

    void onAdClicked(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onLoggingImpression(Ad ad);
}
