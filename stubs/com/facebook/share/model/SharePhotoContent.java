// Stand-in for Facebook's share SDK.
package com.facebook.share.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoContent extends ShareContent {
    private final List<SharePhoto> photos = new ArrayList<>();

    @Override
    public Intent toIntent() {
        SharePhoto photo = photos.get(0);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_TEXT, photo.caption);
        return photo.bitmap != null ? intent.putExtra(Intent.EXTRA_STREAM, photo.bitmap)
                : intent.putExtra(Intent.EXTRA_STREAM, photo.imageUrl);
    }

    public static class Builder {
        private final SharePhotoContent content = new SharePhotoContent();

        public Builder addPhoto(SharePhoto photo) {
            content.photos.add(photo);
            return this;
        }

        /**
         * This stub returns the builder's single object, whereas the SDK builds a new one on each
         * call.
         */
        public SharePhotoContent build() {
            return content;
        }
    }
}
