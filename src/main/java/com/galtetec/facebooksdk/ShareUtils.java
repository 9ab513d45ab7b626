/*
 * Wraps the Facebook ShareDialog in one static instance tied to the activity that GameConfig
 * currently returns. getInstance builds the instance, a CallbackManager and a dialog on the first
 * call or when that activity changes. It registers a callback that forwards success, cancel and
 * error to the static facebookShareCallBack. Each public share method stores the caller's
 * callback, builds link or photo content and shows the dialog. The host activity must pass its
 * onActivityResult calls to onActivityResultFacebook so the CallbackManager can deliver results.
 * Because all state is static, a newer share replaces the callback of an earlier one.
 */
package com.galtetec.facebooksdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.galtetec.facebooksdk.callBack.FacebookShareCallBack;
import com.galtetec.interactivesdk.config.GameConfig;

public class ShareUtils {
    private static ShareUtils shareUtils;
    /**
     * Replaced along with the dialog whenever getInstance rebuilds, so results must be routed
     * through the current instance.
     */
    private static CallbackManager callbackManager;
    private static ShareDialog shareDialog;
    /**
     * Only the callback from the most recent share call receives results.
     */
    private static FacebookShareCallBack facebookShareCallBack;
    /**
     * Used only to detect activity changes in getInstance, compared by reference.
     */
    private static Activity activity;
    /**
     * Not synchronized. The dialog is bound to whatever GameConfig.getActivity() returns, and is
     * rebuilt when that activity changes.
     */
    public static ShareUtils getInstance() {
        // Uses reference identity: a new activity instance, even of the same class, triggers a
        // full rebuild of the manager and dialog.
        if (shareUtils == null || activity != GameConfig.getActivity()) {
            activity = GameConfig.getActivity();
            shareUtils =new ShareUtils();
            callbackManager = CallbackManager.Factory.create();
            shareDialog = new ShareDialog(GameConfig.getActivity());
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    Log.e("share", "onSuccess");
                    // With no callback stored, results are only logged.
                    if (facebookShareCallBack==null){
                        return;
                    }
                    facebookShareCallBack.onSuccess(result);
                }

                @Override
                public void onCancel() {
                    Log.e("share", "onCancel");
                    if (facebookShareCallBack==null){
                        return;
                    }
                    facebookShareCallBack.onCancel();
                }

                @Override
                public void onError(FacebookException e) {
                    Log.e("share", "onError");
                    if (facebookShareCallBack==null){
                        return;
                    }
                    facebookShareCallBack.onError(e);
                }
            });
        }
        return shareUtils;
    }

    private void facebookShareLike(String url){
        Log.e("facebookshare",url);
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        // The button is created off-screen and clicked in code; the share callback is not set, so
        // its result is not forwarded.
        ShareButton shareButton = new ShareButton(GameConfig.getActivity());
        shareButton.setShareContent(shareLinkContent);
        shareButton.performClick();
    }

     public void facebookShareLink(String url, FacebookShareCallBack callBack){
        Log.e("facebookshare",url);
         // Stored before the dialog opens so the registered callback can find it when the result
         // arrives.
         facebookShareCallBack = callBack;
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .build();
        showDialog(shareLinkContent);
    }

    public void onActivityResultFacebook(int requestCode, int resultCode, Intent data){
        // callbackManager is set by getInstance, so this relies on getInstance having run first.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void facebookShareImage(Bitmap bitmap, String text, FacebookShareCallBack callBack) {
        facebookShareCallBack = callBack;
         SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .setCaption(text)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
        // Unlike the other share methods, this one shows the dialog without the canShow check.
        shareDialog.show(content);
    }

    public void facebookShareImage(Uri uri , String text,  FacebookShareCallBack callBack) {
        facebookShareCallBack = callBack;
        SharePhoto photo = new SharePhoto.Builder()
                .setImageUrl(uri)
                .setCaption(text)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();
        showDialog(content);
    }

    private void showDialog(ShareContent shareContent){
        // 判断是否可以分享该内容
        if (ShareDialog.canShow(shareContent.getClass())) {
            shareDialog.show(shareContent);
        }
    }
}
