/*
 * A test that a photo picked on the home screen opens the frame editor with that photo loaded as
 * both foreground and background, as separate bitmaps. It also checks that the frame first shown
 * is the "pip_23" fragment of class EffectPreviewFragment7.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Fragment;

import com.rennoto.pipeffect.preview2.EffectPreviewFragment7;
import com.rennoto.pipeffect1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The home screen, and a photo picked there opens the frame editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Test
    public void aPhotoPickedAtHomeOpensTheFrameEditorInTheFirstPipFrame() {
        // Goes through home's Start button and answers the gallery pick with photo 1.
        PipEffectActivity editor = Screens.frameEditor();

        assertEquals(Screens.galleryPhoto(1), MainActivity.imageUri);
        assertEquals(1000, MainActivity.foregroundBitmap.getWidth());
        assertEquals(1000, MainActivity.backgroundBitmap.getHeight());
        // Foreground and background must be separate objects, so blurring one leaves the other
        // sharp.
        assertNotSame(MainActivity.foregroundBitmap, MainActivity.backgroundBitmap);

        Fragment frame = editor.getFragmentManager().findFragmentByTag("pip_23");
        // The tag "pip_23" must be backed by this fragment class.
        assertEquals(EffectPreviewFragment7.class, frame.getClass());
        assertSame(MainActivity.foregroundBitmap, Screens.shown(frame.getView(), R.id.iv_Image));
        // The blurred copy keeps the background's 1000-pixel size.
        assertEquals(1000, Screens.shown(frame.getView(), R.id.iv_blur).getWidth());
    }
}
