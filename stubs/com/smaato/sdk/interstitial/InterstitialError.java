// Stand-in for Smaato's SDK.
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    INVALID_REQUEST,
    ALREADY_SHOWN
}
