// Stand-in for the Google Mobile Ads mediation API.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();
    int getAmount();
}
