/*
 * Drives the interstitial adapter, the rewarded adapter and three kinds of share against one
 * recording game activity under Robolectric, printing each step's name followed by the callback
 * lines it produced. The adapters are created from their class names by reflection and are used
 * only through the mediation interfaces, never through their own classes. Each step runs its
 * action, drains the main looper so posted callbacks fire, and then prints and clears the
 * activity's list, so no line carries over to the next step. The steps depend on their order,
 * because each show uses the ad that the previous load produced.
 */
package com.galtetec;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.CallbackManager;
import com.galtetec.facebooksdk.ShareUtils;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start: plays AdMob's mediation and the game, runs each step and prints what the game gets. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

    /**
     * The idle must come after the action. Callbacks posted to the main looper would otherwise
     * print under the next step, or not at all.
     */
    private void step(String name, Runnable action) {
        System.out.println(name);
        action.run();
        shadowOf(getMainLooper()).idle();
        game.calls.forEach(call -> System.out.println("    " + call));
        game.calls.clear();
    }

    private void answerShare(int resultCode, Intent data) {
        // Prints the extras of the intent the share started, so the output shows what was shared.
        System.out.println("    share dialog: " + game.answerShare(resultCode, data).getExtras());
    }

    @Test
    public void run() throws Exception {
        String adapters = "com.galtetec.admobsdk.smaato.adpter.";
        // Needs a public no-argument constructor. A wrong class name throws
        // ClassNotFoundException, which fails the whole run.
        CustomEventInterstitial interstitial = (CustomEventInterstitial) Class.forName(
                adapters + "AdmobInterstitialAdapter").getDeclaredConstructor().newInstance();
        // The request and extras are null. The outcome arrives on the main looper and is printed
        // as onAdLoaded.
        step("interstitial load", () -> interstitial.requestInterstitialAd(game, game, "130626424", null, null));
        step("interstitial show, click, close, show again", () -> {
            interstitial.showInterstitial();
            // The dialog must be shown and its open callback run before the latest dialog is
            // looked up.
            shadowOf(getMainLooper()).idle();
            Dialog ad = ShadowDialog.getLatestDialog();
            ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
            // Dismissing the dialog sends the close callback. The second show reuses the same ad,
            // which the interstitial test expects to fail with onAdFailedToLoad 18.
            ad.dismiss();
            shadowOf(getMainLooper()).idle();
            interstitial.showInterstitial();
        });
        Adapter rewarded = (Adapter) Class.forName(
                adapters + "AdmobRewardVideoAdapter").getDeclaredConstructor().newInstance();
        step("rewarded start-up", () -> {
            // Uses an empty configuration list; the rewarded test shows that this answers
            // onInitializationSucceeded.
            rewarded.initialize(game, game, List.of());
            // The versions are return values rather than callbacks, so they are printed directly;
            // the test expects "3.1.400" for both.
            System.out.println("    versions " + rewarded.getVersionInfo() + ", SDK " + rewarded.getSDKVersionInfo());
        });
        Bundle serverParameters = new Bundle();
        // The adapter takes its ad space id from this key, as the empty-id case in the rewarded
        // test shows.
        serverParameters.putString("parameter", "130626425");
        step("rewarded load", () -> rewarded.loadRewardedAd(new MediationRewardedAdConfiguration(game, serverParameters), game));
        // The adapter is itself the rewarded ad, as its onSuccess line shows. It is shown on the
        // activity because an application context is refused.
        step("rewarded show", () -> ((MediationRewardedAd) rewarded).showAd(game));
        step("share a link, posted", () -> {
            ShareUtils.getInstance().facebookShareLink("https://example.com/game", game);
            // RESULT_OK with a post id extra is recorded as a share success carrying that id.
            answerShare(Activity.RESULT_OK, new Intent().putExtra(CallbackManager.POST_ID, "1001"));
        });
        step("share a Bitmap, cancelled", () -> {
            ShareUtils.getInstance().facebookShareImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "my score", game);
            // A cancel with no data is recorded as a cancel, not an error.
            answerShare(Activity.RESULT_CANCELED, null);
        });
        step("share a Uri, failed", () -> {
            ShareUtils.getInstance().facebookShareImage(Uri.parse("content://game/score.png"), "my score", game);
            // A cancel that carries an error message extra is recorded as an error with that
            // message.
            answerShare(Activity.RESULT_CANCELED, new Intent().putExtra(CallbackManager.ERROR_MESSAGE, "not logged in"));
        });
    }
}
