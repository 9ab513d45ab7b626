// Stand-in for the Google Mobile Ads mediation API.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
    void onAdLoaded();
    void onAdFailedToLoad(int errorCode);
    void onAdOpened();
    void onAdClicked();
    void onAdClosed();
}
