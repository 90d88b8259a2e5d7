/*
 * Robolectric tests of the creations screen, reached from home's My Creation button. One test
 * saves two pictures through the editing screen and checks that both are listed in save order and
 * that tapping one opens the full-screen pager on it. The other seeds the static
 * AppConfig.imagePaths with a stale entry and expects an empty grid.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** My creations lists the saved pictures and opens them full screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    private static MyCreationActivity openFromHome() {
        // Opens a fresh home screen and follows its My Creation button, so the list is built as a
        // user would see it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(home, R.id.tv_MyCreation);
        return Screens.next(home, MyCreationActivity.class);
    }

    @Test
    public void twoSavedPicturesAreListedAndTheSecondOpensFullScreen() throws InterruptedException {
        // Only a capture must exist for the editing screen to save.
        ApplyEffectActivity.trimmedBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        ImageEditingActivity editing = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
        Screens.click(editing, R.id.iv_Save);
        // Each save replaces the static savedImagePath, so it is read straight after each save.
        String first = ImageEditingActivity.savedImagePath;
        // Saved pictures are named by the second they were saved in.
        Thread.sleep(1100);
        Screens.click(editing, R.id.iv_Save);
        String second = ImageEditingActivity.savedImagePath;

        MyCreationActivity creations = openFromHome();
        GridView grid = creations.findViewById(R.id.grid_Creation);
        assertEquals(2, grid.getAdapter().getCount());
        // The grid lists the pictures in the order they were saved.
        assertEquals(first, grid.getAdapter().getItem(0));
        assertEquals(second, grid.getAdapter().getItem(1));

        grid.performItemClick(null, 1, 1);
        FullScreenImageActivity fullScreen = Screens.next(creations, FullScreenImageActivity.class);
        ViewPager pager = fullScreen.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager holds every picture and opens on the one tapped, at index 1.
        assertEquals(1, pager.getCurrentItem());

        Screens.click(fullScreen, R.id.back_full_screen);
        // Back on the full-screen view finishes it.
        assertTrue(fullScreen.isFinishing());
        Screens.click(creations, R.id.iv_Close);
        // Close on the creations screen finishes it.
        assertTrue(creations.isFinishing());
    }

    @Test
    public void withNothingSavedTheGridIsEmpty() {
        // A stale entry in the static list must not show up when no picture was saved.
        AppConfig.imagePaths.add("left over from before");
        GridView grid = openFromHome().findViewById(R.id.grid_Creation);
        assertEquals(0, grid.getAdapter().getCount());
    }
}
