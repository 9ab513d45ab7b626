// Stand-in for Smaato's SDK.
package com.smaato.sdk.rewarded;

public enum RewardedError {
    ALREADY_SHOWN
}
