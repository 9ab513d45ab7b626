/*
 * Checks the rewarded adapter's start-up, version reporting, loading with different contexts and
 * ids, and showing. A load with a non-activity context fails at once, before any looper idle,
 * while the other loads answer only once the main looper is drained. Showing also needs an
 * activity, and a good show ends in open, video start, reward and close, in that order.
 */
package com.galtetec.admobsdk.smaato.adpter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.galtetec.GameActivity;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobRewardVideoAdapterTest {
    private final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
    private final AdmobRewardVideoAdapter adapter = new AdmobRewardVideoAdapter();

    private void load(Context context, String adSpaceId) {
        Bundle serverParameters = new Bundle();
        serverParameters.putString("parameter", adSpaceId);
        // The game is always the load callback; only the context and the id under "parameter"
        // change.
        adapter.loadRewardedAd(new MediationRewardedAdConfiguration(context, serverParameters), game);
    }

    @Test
    public void initializeSucceedsAndVersionsComeFromTheSdkVersion() {
        adapter.initialize(game, game, List.of());
        assertEquals(List.of("onInitializationSucceeded"), game.calls);
        // The SDK's "3.1.4" turns into 3.1.400.
        assertEquals("3.1.400", adapter.getSDKVersionInfo().toString());
        assertEquals("3.1.400", adapter.getVersionInfo().toString());
    }

    @Test
    public void loadSucceedsFailsOnAnEmptyIdAndNeedsAnActivity() {
        load(game.getApplicationContext(), "130626425");
        // This failure is checked before any idle, so it is delivered synchronously.
        assertEquals(List.of("onFailure Pangle SDK requires an Activity context to load ads."), game.calls);
        load(game, "130626425");
        // An empty id fails with a null message, which is recorded as "onFailure null".
        load(game, "");
        // Both activity loads answer only here, in the order they were made.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("onFailure Pangle SDK requires an Activity context to load ads.",
                "onSuccess AdmobRewardVideoAdapter", "onFailure null"), game.calls);
    }

    @Test
    public void showRewardsOnceAndASecondShowFails() {
        load(game, "130626425");
        shadowOf(getMainLooper()).idle();
        // An application context is refused with onAdFailedToShow, and no other line follows it.
        adapter.showAd(game.getApplicationContext());
        adapter.showAd(game);
        // The first show on the activity gives open, video start, a reward of type REWARD with
        // amount 1, then close.
        shadowOf(getMainLooper()).idle();
        // A second show of the same ad fails with ALREADY_SHOWN as its text.
        adapter.showAd(game);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("onSuccess AdmobRewardVideoAdapter",
                "onAdFailedToShow smaato SDK requires an Activity context to show ads.", "onAdOpened", "onVideoStart",
                "onUserEarnedReward REWARD 1", "onAdClosed", "onAdFailedToShow ALREADY_SHOWN"), game.calls);
    }
}
