// Stand-in for Facebook's share SDK.
package com.facebook.share.model;

import android.content.Intent;

public abstract class ShareContent {
    public abstract Intent toIntent();
}
