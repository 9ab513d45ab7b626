/*
 * Bridges an AdMob custom-event interstitial to the Smaato interstitial SDK. requestInterstitialAd
 * saves the context and AdMob listener, then starts a Smaato load keyed by the server parameter.
 * The anonymous eventListener relays Smaato's load, failure, error, open, close and click events
 * to that listener. A successful load stores the ad and sets mIsLoadSuccess, and showInterstitial
 * checks both before showing. So a request must come first, and a show does something only after
 * onAdLoaded has fired.
 */
package com.galtetec.admobsdk.smaato.adpter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.galtetec.interactivesdk.utils.Utils;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobInterstitialAdapter implements CustomEventInterstitial {
    private static final String ADAPTER_NAME = AdmobInterstitialAdapter.class.getSimpleName();
    private static final String PLACEMENT_ID = "placementID";
    private CustomEventInterstitialListener mAdmobAdListener;
    private Context mContext;
    private String mPlacementID = "";
    private InterstitialAd interstitial;
    /**
     * Set true by onAdLoaded and false by onAdFailedToLoad. onAdError leaves it unchanged, so
     * showInterstitial relies on it together with the stored ad reference.
     */
    private AtomicBoolean mIsLoadSuccess = new AtomicBoolean(false);
    private static final String TAG="smaato_log";

    @Override
    public void requestInterstitialAd(Context context
            , CustomEventInterstitialListener listener, String serverParameter
            , MediationAdRequest mediationAdRequest, Bundle customEventExtras) {

        // The context is kept for showInterstitial, which casts it to Activity, so it must be an
        // Activity for a later show to work.
        this.mContext=context;
        this.mAdmobAdListener=listener;
        // The whole server parameter string is used as the Smaato ad space id; nothing is parsed
        // out of it.
        mPlacementID= serverParameter;
        Utils.log("smaato 插页：：："+serverParameter);
        // eventListener is an instance field set at construction, so it already exists here even
        // though it is declared further down.
        Interstitial.loadAd(serverParameter, eventListener);
    }

    @Override
    public void onDestroy() {
        // Only drops the ad reference. mIsLoadSuccess stays as it was, but a later
        // showInterstitial still refuses because the ad is null.
        if (interstitial!=null){
            interstitial=null;
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void showInterstitial() {
        if (interstitial!=null&&mIsLoadSuccess.get()){
            // The cast throws ClassCastException if the context given to requestInterstitialAd was
            // not an Activity.
            interstitial.showAd((Activity) mContext);
        }else {
            // When there is no loaded ad, the AdMob listener is not told; the failure is only
            // logged.
            Log.e(TAG, "smmaato  no  ad to load " );
        }
    }


    private EventListener eventListener = new EventListener() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            Utils.log("插页：："+"onAdLoaded");
            Log.e(TAG, "插页：："+"onAdLoaded" );
            mIsLoadSuccess.set(true);
            // The ad is stored before AdMob is notified, so a show triggered straight from
            // onAdLoaded finds it.
            interstitial=interstitialAd;
            if (mAdmobAdListener!=null){
                mAdmobAdListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull InterstitialRequestError interstitialRequestError) {
            Utils.log("插页：："+"onAdFailedToLoad"+interstitialRequestError.getPublisherId());
            Log.e(TAG, "插页：："+"onAdFailedToLoad"+interstitialRequestError.getInterstitialError().toString());
            mIsLoadSuccess.set(false);
            if (mAdmobAdListener!=null){
                // Request failures reach AdMob as error code 17; the Smaato error itself only goes
                // to the logs.
                mAdmobAdListener.onAdFailedToLoad(17);
            }

        }

        @Override
        public void onAdError(@NonNull InterstitialAd interstitialAd, @NonNull InterstitialError interstitialError) {
            Log.e(TAG, "插页：："+"onAdFailedToLoad"+interstitialError.toString() );
            if (mAdmobAdListener!=null){
                // Errors on an already-loaded ad are reported through AdMob's load-failure
                // callback with code 18, not through any show callback.
                mAdmobAdListener.onAdFailedToLoad(18);
            }
        }

        @Override
        public void onAdImpression(@NonNull InterstitialAd interstitialAd) {

        }

        @Override
        public void onAdOpened(@NonNull InterstitialAd interstitialAd) {
            if (mAdmobAdListener!=null){
                mAdmobAdListener.onAdOpened();
            }
        }

        @Override
        public void onAdClosed(@NonNull InterstitialAd interstitialAd) {
            if (mAdmobAdListener!=null){
                mAdmobAdListener.onAdClosed();
            }
        }

        @Override
        public void onAdClicked(@NonNull InterstitialAd interstitialAd) {
            if (mAdmobAdListener!=null){
                mAdmobAdListener.onAdClicked();
            }
        }

        @Override
        public void onAdTTLExpired(@NonNull InterstitialAd interstitialAd) {

        }
    };
}
