// Stand-in for Facebook's share SDK.
package com.facebook.share.model;

import android.content.Intent;

public abstract class ShareContent {
    /** The ACTION_SEND intent that carries this content to the share app. */
    public abstract Intent toIntent();
}
