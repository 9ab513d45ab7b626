// Stand-in for Facebook's share SDK.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.Sharer;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    /** Extras of a share's result data: the new post's id, or why the share failed. */
    public static final String POST_ID = "postId";
    public static final String ERROR_MESSAGE = "error_message";
    private final Map<Integer, FacebookCallback<Sharer.Result>> callbacks = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public void registerCallback(int requestCode, FacebookCallback<Sharer.Result> callback) {
        callbacks.put(requestCode, callback);
    }

    /** Hands a result to the callback registered under its request code; false if there is none. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookCallback<Sharer.Result> callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra(POST_ID)));
        } else if (data != null && data.hasExtra(ERROR_MESSAGE)) {
            callback.onError(new FacebookException(data.getStringExtra(ERROR_MESSAGE)));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
