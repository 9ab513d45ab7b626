/*
 * Acts as both the AdMob mediation Adapter and the MediationRewardedAd for Smaato rewarded
 * interstitials. initialize reports success at once, and the version methods derive AdMob
 * VersionInfo from the Smaato SDK version string. loadRewardedAd saves AdMob's load callback and
 * starts a Smaato load. When it loads, onAdLoaded stores the ad and gets the
 * MediationRewardedAdCallback from onSuccess. showAd and all later Smaato events use that
 * callback, and each null-check drops an event if no ad has loaded yet.
 */
package com.galtetec.admobsdk.smaato.adpter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.galtetec.interactivesdk.utils.Utils;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobRewardVideoAdapter extends Adapter implements MediationRewardedAd {
    private static final String ADAPTER_NAME = AdmobRewardVideoAdapter.class.getSimpleName();
    private static final String PLACEMENT_ID = "placementID";
    /**
     * Set in loadRewardedAd; Smaato's load success and failure events use it to answer AdMob.
     */
    private MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mAdmobAdLoadCallback;
    /**
     * Null until onSuccess returns it in onAdLoaded; every show-phase event and showAd report
     * through it.
     */
    private MediationRewardedAdCallback mAdmobRewardedAdCallback;
    /**
     * True only between a successful load and the next load failure or ad error; showAd requires
     * it together with rewardedAd.
     */
    private AtomicBoolean isLoadSuccess=new AtomicBoolean(false);
    private RewardedInterstitialAd rewardedAd;


    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        // Nothing is set up here; the Smaato SDK is not touched during initialize.
        initializationCompleteCallback.onInitializationSucceeded();
    }

    @Override
    public VersionInfo getVersionInfo() {
        // The adapter reports the same version as the Smaato SDK.
        return getSDKVersionInfo();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        String sdkVersionNumber = SmaatoSdk.getVersion();
        // The version must have at least three numeric parts separated by dots; a missing fourth
        // part counts as 0. A non-number throws NumberFormatException.
        String[] split = sdkVersionNumber.split("\\.");
        int major = Integer.parseInt(split[0]);

        int minor = Integer.parseInt(split[1]);

        int sdkPatchVersionNumber = Integer.parseInt(split[2]);
        int adapterPatchVersionNumbers = split.length > 3 ? Integer.parseInt(split[3]) : 0;
        int micro = sdkPatchVersionNumber * 100 + adapterPatchVersionNumbers;

        return new VersionInfo(major, minor, micro);
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> adLoadCallback) {
        // A non-Activity context fails the load straight away with onFailure, and no Smaato
        // request is made.
        if (!(configuration.getContext()instanceof Activity)){
            Utils.log("Pangle SDK requires an Activity context to load ads.");
            adLoadCallback.onFailure("Pangle SDK requires an Activity context to load ads.");
            return;
        }
        // Bundle.getString returns null when the "parameter" key is absent, and that null is
        // passed on as the ad space id.
        String loadParameter =configuration.getServerParameters().getString("parameter");
        Utils.log("placementID:::=="+loadParameter);
        // The callback is saved before loadAd so that the listener can find it however the load
        // completes.
        this.mAdmobAdLoadCallback=adLoadCallback;
        RewardedInterstitial.loadAd(loadParameter, eventListener);
    }

    @Override
    public void showAd(Context context) {
        Utils.log("进入播放广告");
        // A context that is not an Activity fails the show. Beyond this check the
        // context is not used, because showAd() takes no argument.
        if (!(context  instanceof Activity)) {
            Utils.log("smaato SDK requires an Activity context to initialize");
            if (mAdmobRewardedAdCallback!=null) {
                mAdmobRewardedAdCallback.onAdFailedToShow("smaato SDK requires an Activity context to show ads.");
            }
            return;
        }
        Utils.log("进入播放广告");
        if (rewardedAd!=null&&isLoadSuccess.get()) {
            // Smaato's showAd takes no context; the Activity check above is the only use of the
            // argument.
            rewardedAd.showAd();
            Utils.log("播放广告");
        } else if (mAdmobRewardedAdCallback!=null) {
            mAdmobRewardedAdCallback.onAdFailedToShow("smaato no ad to show");
        }
    }

    private EventListener eventListener = new EventListener() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            isLoadSuccess.set(true);
            Utils.log("amaato  激励缓存成功");
            rewardedAd = rewardedInterstitialAd;
            if (mAdmobAdLoadCallback!=null){
                // onSuccess hands back the callback for the show phase, so it is available only
                // after this line runs.
                mAdmobRewardedAdCallback = mAdmobAdLoadCallback.onSuccess(AdmobRewardVideoAdapter.this);
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull RewardedRequestError rewardedRequestError) {
            isLoadSuccess.set(false);
            Utils.log("loadRewardVideoAd.........errormsg ="+rewardedRequestError.getPublisherId());
            if (mAdmobAdLoadCallback!=null){
                // The failure message sent to AdMob is the request's publisher id string.
                mAdmobAdLoadCallback.onFailure(rewardedRequestError.getPublisherId());
            }
        }

        @Override
        public void onAdError(@NonNull RewardedInterstitialAd rewardedInterstitialAd, @NonNull RewardedError rewardedError) {
            // Errors on a loaded ad clear the flag and go to the show callback's onAdFailedToShow.
            isLoadSuccess.set(false);
            Utils.log("loadRewardVideoAd.........errormsg ="+rewardedError.toString());
            if (mAdmobRewardedAdCallback!=null){
                // Reported only if a load has already succeeded, because the callback is otherwise
                // still null.
                mAdmobRewardedAdCallback.onAdFailedToShow(rewardedError.toString());
            }
        }

        @Override
        public void onAdClosed(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            if (mAdmobRewardedAdCallback!=null) {
                mAdmobRewardedAdCallback.onAdClosed();
            }
        }

        @Override
        public void onAdClicked(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            if (mAdmobRewardedAdCallback!=null) {
                mAdmobRewardedAdCallback.reportAdClicked();
            }
        }

        @Override
        public void onAdStarted(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            if (mAdmobRewardedAdCallback!=null) {
                // One Smaato start event becomes two AdMob events, opened and then video start, in
                // that order.
                mAdmobRewardedAdCallback.onAdOpened();
                mAdmobRewardedAdCallback.onVideoStart();
            }
        }

        @Override
        public void onAdReward(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            // Each reward is reported with the fixed type "REWARD" and amount 1, since the Smaato
            // event carries no reward details.
            RewardItem rewardItem=new RewardItem() {
                @Override
                public String getType() {
                    return "REWARD";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            };
            if (mAdmobRewardedAdCallback!=null) {
                mAdmobRewardedAdCallback.onUserEarnedReward(rewardItem);
            }
        }

        @Override
        public void onAdTTLExpired(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {

        }
    };
}
