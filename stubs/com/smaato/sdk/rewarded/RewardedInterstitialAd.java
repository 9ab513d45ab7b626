// Stand-in for Smaato's SDK.
package com.smaato.sdk.rewarded;

import android.os.Handler;
import android.os.Looper;

public class RewardedInterstitialAd {
    private final EventListener listener;
    private boolean shown;

    RewardedInterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    /** There is no activity to show on, so the video plays at once. An ad plays once. */
    public void showAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> listener.onAdError(this, RewardedError.ALREADY_SHOWN));
            return;
        }
        shown = true;
        main.post(() -> {
            listener.onAdStarted(this);
            listener.onAdReward(this);
            listener.onAdClosed(this);
        });
    }
}
