// Stand-in for Smaato's SDK.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    private final InterstitialError interstitialError;
    private final String publisherId;

    InterstitialRequestError(InterstitialError interstitialError, String publisherId) {
        this.interstitialError = interstitialError;
        this.publisherId = publisherId;
    }

    public InterstitialError getInterstitialError() {
        return interstitialError;
    }

    public String getPublisherId() {
        return publisherId;
    }
}
