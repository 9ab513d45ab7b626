// Stand-in for Smaato's SDK.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
    private final String publisherId;

    RewardedRequestError(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherId() {
        return publisherId;
    }
}
