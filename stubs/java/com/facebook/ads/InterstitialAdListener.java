// Stand-in for com.facebook.ads.InterstitialAdListener of the Facebook Audience Network SDK, with the
// callbacks the code overrides: a(Ad) loaded, d(Ad) dismissed, onError, and b, c, e, which the stand-in never calls.
package com.facebook.ads;

public interface InterstitialAdListener {
    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
