// Stand-in for Facebook's share SDK.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import com.facebook.share.model.ShareContent;

public class ShareButton extends Button {
    public ShareButton(Context context) {
        super(context);
    }

    /** A click shares the content through a share dialog on the button's activity. */
    public void setShareContent(ShareContent shareContent) {
        setOnClickListener(v -> new ShareDialog((Activity) getContext()).show(shareContent));
    }
}
