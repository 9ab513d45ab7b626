// Stand-in for Facebook's share SDK.
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class SharePhoto {
    Bitmap bitmap;
    Uri imageUrl;
    String caption;

    public static class Builder {
        private final SharePhoto photo = new SharePhoto();

        public Builder setBitmap(Bitmap bitmap) {
            photo.bitmap = bitmap;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            photo.imageUrl = imageUrl;
            return this;
        }

        public Builder setCaption(String caption) {
            photo.caption = caption;
            return this;
        }

        /**
         * This stub returns the builder's single object, whereas the SDK builds a new one on each
         * call.
         */
        public SharePhoto build() {
            return photo;
        }
    }
}
