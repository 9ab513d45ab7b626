// Stand-in for Smaato's SDK.
package com.smaato.sdk.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

public class InterstitialAd {
    private final EventListener listener;
    private boolean shown;

    InterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    /** Shows the ad once, as a plain dialog on the activity holding one view. */
    public void showAd(Activity activity) {
        if (shown) {
            listener.onAdError(this, InterstitialError.ALREADY_SHOWN);
            return;
        }
        shown = true;
        // This stub fills a dialog with a blank dark gray view, while Smaato's SDK shows the ad's
        // own creative full screen.
        View view = new View(activity);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> listener.onAdClicked(this));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> {
            listener.onAdOpened(this);
            listener.onAdImpression(this);
        });
        dialog.setOnDismissListener(d -> listener.onAdClosed(this));
        dialog.show();
    }
}
