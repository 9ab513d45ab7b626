// Stand-in for the Google Mobile Ads mediation API.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
