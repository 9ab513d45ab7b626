/*
 * Checks the interstitial adapter against a recording game activity: loading, a full show with
 * click and close, and the cases where a show does nothing. Every load drains the main looper,
 * because its answer arrives as a posted callback. The expected lists fix the exact order of calls
 * and the error codes: 17 for an empty ad space id and 18 for a second show of the same ad.
 */
package com.galtetec.admobsdk.smaato.adpter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;

import com.galtetec.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobInterstitialAdapterTest {
    private final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
    private final AdmobInterstitialAdapter adapter = new AdmobInterstitialAdapter();

    private void load(String adSpaceId) {
        adapter.requestInterstitialAd(game, game, adSpaceId, null, null);
        // Without this idle the load's answer would still be queued when the test reads the calls.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void loadEndsInOnAdLoadedAndAnEmptyAdSpaceIdIn17() {
        load("130626424");
        load("");
        assertEquals(List.of("onAdLoaded", "onAdFailedToLoad 17"), game.calls);
    }

    @Test
    public void showOpensTheAdOnTheActivityAndASecondShowFailsWith18() {
        load("130626424");
        adapter.showInterstitial();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
        // The ad was already shown, and the failure reaches the game through onAdFailedToLoad, not
        // through a show callback.
        adapter.showInterstitial();
        assertEquals(List.of("onAdLoaded", "onAdOpened", "onAdClicked", "onAdClosed",
                "onAdFailedToLoad 18"), game.calls);
    }

    @Test
    public void showWithNoAdOrAfterDestroyOnlyLogs() {
        // Showing before any load must neither throw nor call back.
        adapter.showInterstitial();
        load("130626424");
        adapter.onDestroy();
        adapter.showInterstitial();
        shadowOf(getMainLooper()).idle();
        // No dialog was created, either before the load or after onDestroy.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("onAdLoaded"), game.calls);
    }
}
