package com.galtetec.facebooksdk.callBack;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;

/**
 * Receives the result of a share started through ShareUtils.
 */
public interface FacebookShareCallBack {
    void onSuccess(Sharer.Result result);
    void onCancel();
    void onError(FacebookException e);
}
