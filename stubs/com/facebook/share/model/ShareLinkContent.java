// Stand-in for Facebook's share SDK.
package com.facebook.share.model;

import android.content.Intent;
import android.net.Uri;

public class ShareLinkContent extends ShareContent {
    private Uri contentUrl;

    @Override
    public Intent toIntent() {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, contentUrl.toString());
    }

    public static class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        /**
         * This stub returns the builder's single object, whereas the SDK builds a new one on each
         * call.
         */
        public ShareLinkContent build() {
            return content;
        }
    }
}
