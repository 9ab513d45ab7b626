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

    public void setShareContent(ShareContent shareContent) {
        setOnClickListener(v -> new ShareDialog((Activity) getContext()).show(shareContent));
    }
}
