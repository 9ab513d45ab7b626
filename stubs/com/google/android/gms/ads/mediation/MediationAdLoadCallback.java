// Stand-in for the Google Mobile Ads mediation API.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<AdT, CallbackT> {
    CallbackT onSuccess(AdT ad);
    void onFailure(String error);
}
