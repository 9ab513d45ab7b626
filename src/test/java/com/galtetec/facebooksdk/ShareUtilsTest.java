/*
 * Checks that ShareUtils puts the right data into the share intent for a link, a Bitmap and a Uri,
 * and that each answer reaches the game's share callback. All three shares go through the one
 * ShareUtils instance and the same activity. The recorded results are compared at the end, in the
 * order the shares were answered.
 */
package com.galtetec.facebooksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.galtetec.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {
    private final GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();

    @Test
    public void sharesALinkABitmapAndAUriAndHandsEachResultToItsCallback() {
        ShareUtils.getInstance().facebookShareLink("https://example.com/game", game);
        // RESULT_OK with a post id must come back as "onSuccess 1001".
        Intent link = game.answerShare(Activity.RESULT_OK, new Intent().putExtra(CallbackManager.POST_ID, "1001"));
        assertEquals("https://example.com/game", link.getStringExtra(Intent.EXTRA_TEXT));

        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShareUtils.getInstance().facebookShareImage(bitmap, "my score", game);
        // A cancel with no data must come back as onCancel.
        Intent photo = game.answerShare(Activity.RESULT_CANCELED, null);
        // assertSame requires the very same Bitmap object in the stream extra, not an equal one.
        assertSame(bitmap, photo.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("my score", photo.getStringExtra(Intent.EXTRA_TEXT));

        Uri uri = Uri.parse("content://game/score.png");
        ShareUtils.getInstance().facebookShareImage(uri, "my score", game);
        // A cancel carrying an error message must come back as onError with that message.
        Intent photoUri = game.answerShare(Activity.RESULT_CANCELED,
                new Intent().putExtra(CallbackManager.ERROR_MESSAGE, "not logged in"));
        assertEquals(uri, photoUri.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals(List.of("onSuccess 1001", "onCancel", "onError not logged in"), game.calls);
    }
}
