// Stand-in for Smaato's SDK.
package com.smaato.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;

public class Interstitial {
    /** Answers on the main looper: a new ad, or a failure for an empty id. */
    public static void loadAd(String adSpaceId, EventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adSpaceId == null || adSpaceId.isEmpty()) {
                listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST, null));
            } else {
                listener.onAdLoaded(new InterstitialAd(listener));
            }
        });
    }
}
