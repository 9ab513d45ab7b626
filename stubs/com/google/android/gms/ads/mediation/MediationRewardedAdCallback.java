// Stand-in for the Google Mobile Ads mediation API.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void onAdOpened();
    void onVideoStart();
    void onUserEarnedReward(RewardItem rewardItem);
    void onAdClosed();
    void reportAdClicked();
    void onAdFailedToShow(String error);
}
