/*
 * A Robolectric test activity that plays the game's part for every test and for the example run.
 * On create it registers itself with GameConfig, and it forwards every activity result to the
 * ShareUtils singleton. It implements the interstitial listener, the rewarded start-up, load and
 * show callbacks, and the share callback, and each of these only appends one line to a public
 * list. Callers read the list to check which callbacks came and in what order. answerShare plays
 * the app that receives a share: it takes the intent the share started and feeds a result back
 * through onActivityResult.
 */
package com.galtetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.galtetec.facebooksdk.ShareUtils;
import com.galtetec.facebooksdk.callBack.FacebookShareCallBack;
import com.galtetec.interactivesdk.config.GameConfig;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The game's activity, and the hosts' side of every callback: each call is kept as a line. */
public class GameActivity extends Activity implements CustomEventInterstitialListener, InitializationCompleteCallback,
        MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
        MediationRewardedAdCallback, FacebookShareCallBack {
    /**
     * One entry per callback, in call order, such as "onAdFailedToLoad 17". Each entry is the
     * method name, followed by a text form of its argument when there is one. The list is never
     * cleared here, so callers clear it themselves between checks.
     */
    public final List<String> calls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publishes this activity as soon as it exists, so code that asks GameConfig for the
        // activity finds this one; Robolectric's setup() runs onCreate before any test body.
        GameConfig.setActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every result, whatever its request code, to the ShareUtils singleton; the share
        // tests' onSuccess, onCancel and onError lines only arrive through this path.
        ShareUtils.getInstance().onActivityResultFacebook(requestCode, resultCode, data);
    }

    /** Answers the share dialog's intent as the share app would, and returns it. */
    public Intent answerShare(int resultCode, Intent data) {
        // Call only after a share has started an activity for a result; otherwise no intent is
        // queued and the next line fails.
        ShadowActivity.IntentForResult started = shadowOf(this).getNextStartedActivityForResult();
        // Delivers the result with the request code that intent was started with, so it comes back
        // through onActivityResult above.
        shadowOf(this).receiveResult(started.intent, resultCode, data);
        return started.intent;
    }

    @Override
    public void onAdLoaded() {
        calls.add("onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        calls.add("onAdFailedToLoad " + errorCode);
    }

    @Override
    public void onAdOpened() {
        calls.add("onAdOpened");
    }

    @Override
    public void onAdClicked() {
        calls.add("onAdClicked");
    }

    @Override
    public void onAdClosed() {
        calls.add("onAdClosed");
    }

    @Override
    public void onInitializationSucceeded() {
        calls.add("onInitializationSucceeded");
    }

    @Override
    public MediationRewardedAdCallback onSuccess(MediationRewardedAd ad) {
        // Records the ad's simple class name, for example "onSuccess AdmobRewardVideoAdapter" when
        // the adapter hands over itself.
        calls.add("onSuccess " + ad.getClass().getSimpleName());
        // Returning this makes the activity the rewarded ad's event callback too, so show events
        // land in the same list.
        return this;
    }

    @Override
    public void onFailure(String error) {
        calls.add("onFailure " + error);
    }

    @Override
    public void onVideoStart() {
        calls.add("onVideoStart");
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Gives, for example, "onUserEarnedReward REWARD 1" in the rewarded test.
        calls.add("onUserEarnedReward " + rewardItem.getType() + " " + rewardItem.getAmount());
    }

    @Override
    public void reportAdClicked() {
        calls.add("reportAdClicked");
    }

    @Override
    public void onAdFailedToShow(String error) {
        calls.add("onAdFailedToShow " + error);
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        // The argument type picks this onSuccess over the ad load one; a result with no post id is
        // recorded as "onSuccess null".
        calls.add("onSuccess " + result.getPostId());
    }

    @Override
    public void onCancel() {
        calls.add("onCancel");
    }

    @Override
    public void onError(FacebookException e) {
        calls.add("onError " + e.getMessage());
    }
}
