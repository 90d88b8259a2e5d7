/*
 * Robolectric tests that drive the frame editor. Each test starts from a fresh editor opened the
 * way a user reaches it, with home's gallery photo 1 picked. Frames are fragments looked up
 * through the static PipEffectActivity.selectedTag. The tests compare the bitmaps held by a
 * frame's iv_Image (the sharp foreground) and iv_blur (the blurred background) with the static
 * MainActivity.foregroundBitmap and backgroundBitmap. Gallery clicks commit fragment transactions
 * through the main looper, so Screens.idle must run before the new frame can be seen.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Gallery;
import android.widget.SeekBar;

import com.rennoto.pipeffect1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The frame editor: PIP and magazine frames, the blur bar, another photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {
    /**
     * Replaced before every test, so no test sees another test's frames. The MainActivity bitmaps
     * are static, though, and each frame editor sets them again.
     */
    private PipEffectActivity editor;

    @Before
    public void openEditor() {
        // Goes through the home screen and a gallery pick. HomeTest shows that the frame first
        // shown is tagged "pip_23".
        editor = Screens.frameEditor();
    }

    private View frame() {
        return frame(editor);
    }

    private static View frame(PipEffectActivity editor) {
        // Follows the static selectedTag, so it always returns the root view of whichever frame
        // was opened last, on whatever screen is passed in.
        return editor.getFragmentManager().findFragmentByTag(PipEffectActivity.selectedTag).getView();
    }

    /** What a frame shows, with its sharp photo painted black so that it shows in the frame. */
    private static Bitmap drawn(View frame) {
        // iv_Image holds the shared foreground bitmap, so this blackens
        // MainActivity.foregroundBitmap itself. Later frames showing the same bitmap therefore
        // start out black.
        Screens.shown(frame, R.id.iv_Image).eraseColor(Color.BLACK);
        // The bitmap is sized to the frame's laid-out view, and ARGB_8888 lets getPixel return
        // exact colours to compare.
        Bitmap drawn = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(drawn));
        View photo = frame.findViewById(R.id.iv_Image);
        // The photo view's centre must come out black, which proves the photo is painted on top
        // and not hidden under the frame art.
        assertEquals(Color.BLACK, drawn.getPixel(photo.getLeft() + photo.getWidth() / 2, photo.getTop() + photo.getHeight() / 2));
        return drawn;
    }

    /**
     * Opens every frame of a gallery from its thumbnail: the tag is the one the thumbnail names
     * ("pip7_thumb" opens "pip_7") and draws unlike the others; the blur bar then re-blurs that
     * frame, and a new foreground photo shows in it.
     */
    private void everyThumbnailOpensItsFrameAndTheBlurBarReachesIt(Gallery gallery, int count) {
        SeekBar blurBar = editor.findViewById(R.id.sb_Blur);
        Bitmap[] drawn = new Bitmap[count];
        // The adapter count must match the expected count, so adding or removing a frame fails
        // here before any frame is opened.
        assertEquals(count, gallery.getAdapter().getCount());
        for (int position = 0; position < count; position++) {
            int thumb = (Integer) gallery.getAdapter().getItem(position);
            // Builds the tag from the thumbnail's resource name. Example: "pip7_thumb" loses
            // "_thumb" to give "pip7", and the regex puts an underscore before each run of digits
            // to give "pip_7".
            String tag = editor.getResources().getResourceEntryName(thumb).replace("_thumb", "").replaceAll("(\\d+)", "_$1");
            // No view is passed; position and id are the same number.
            gallery.performItemClick(null, position, position);
            // The fragment replacement is posted to the main looper, so without this the tag and
            // the container would still show the previous frame.
            Screens.idle();
            assertEquals(tag, PipEffectActivity.selectedTag);
            Fragment frame = editor.getFragmentManager().findFragmentByTag(tag);
            // Exactly one child must be in the container, so each new frame replaces the old one
            // rather than stacking on it.
            assertEquals(1, editor.fragmentContainer.getChildCount());
            assertSame(frame.getView(), editor.fragmentContainer.getChildAt(0));
            assertSame(MainActivity.foregroundBitmap, Screens.shown(frame.getView(), R.id.iv_Image));
            drawn[position] = drawn(frame.getView());
            // Compares against every earlier frame. For 23 frames that is 253 pairs, so any two
            // thumbnails that open the same artwork are caught.
            for (int other = 0; other < position; other++) {
                assertFalse(tag + " looks like frame " + other, drawn[position].sameAs(drawn[other]));
            }

            Bitmap blurred = Screens.shown(frame.getView(), R.id.iv_blur);
            // Alternates 3 and 5 so each frame gets a value different from the one set before it.
            // A SeekBar reports no change when set to its current value.
            blurBar.setProgress(position % 2 == 0 ? 3 : 5);
            // A different bitmap object shows the frame was blurred again; the tag names the
            // failing frame in the message.
            assertNotSame(tag, blurred, Screens.shown(frame.getView(), R.id.iv_blur));

            // Picks gallery photo 2 as the new foreground while this frame is shown.
            changePhoto(R.id.tv_Foreground_Image);
            assertSame(tag, MainActivity.foregroundBitmap, Screens.shown(frame.getView(), R.id.iv_Image));
        }
    }

    @Test
    public void everyPipThumbnailOpensItsOwnFrame() {
        // The PIP gallery is the one visible when the editor opens, so no tab click is needed
        // first.
        everyThumbnailOpensItsFrameAndTheBlurBarReachesIt(editor.findViewById(R.id.gl_pip_thumb), 23);
    }

    @Test
    public void theMagazineTabShowsTheMagazineFramesAndEachOpensItsOwn() {
        Gallery magazines = editor.findViewById(R.id.gl_magazine_thumb);
        // Switches tabs before any frame is opened, so the helper then runs over the magazine
        // gallery alone.
        Screens.click(editor, R.id.ll_Magazine);
        assertEquals(View.VISIBLE, magazines.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.gl_pip_thumb).getVisibility());
        everyThumbnailOpensItsFrameAndTheBlurBarReachesIt(magazines, 17);
    }

    @Test
    public void theBlurBarBlursTheBackgroundMoreAsItMovesRight() {
        // Opening the blur tab first makes the bar visible, as a user would see it.
        Screens.click(editor, R.id.ll_Blur);
        SeekBar blurBar = editor.findViewById(R.id.sb_Blur);
        assertEquals(View.VISIBLE, blurBar.getVisibility());
        // Painting happens before either setProgress, so both blurs are computed from the red and
        // blue halves. With a 1000-wide background the edge is at x = 500.
        Screens.paintHalves(MainActivity.backgroundBitmap, Color.RED, Color.BLUE);

        // Progress 0 is the lightest setting the bar allows.
        blurBar.setProgress(0);
        Bitmap light = Screens.shown(frame(), R.id.iv_blur);
        blurBar.setProgress(24);
        Bitmap strong = Screens.shown(frame(), R.id.iv_blur);
        // 10 pixels left of the red-blue edge: radius 1 keeps it red, radius 25 mixes in blue.
        assertEquals(Color.RED, light.getPixel(490, 500));
        assertNotEquals(0, Color.blue(strong.getPixel(490, 500)));
        // Points 400 pixels from the edge stay pure even at the strongest blur, so the blur mixes
        // only nearby pixels.
        assertEquals(Color.RED, strong.getPixel(100, 500));
        assertEquals(Color.BLUE, strong.getPixel(900, 500));
    }

    @Test
    public void theTabsShowOnePanelAtATimeAndASecondClickHidesIt() {
        View pips = editor.findViewById(R.id.gl_pip_thumb);
        View magazines = editor.findViewById(R.id.gl_magazine_thumb);
        View blurBar = editor.findViewById(R.id.sb_Blur);
        // The PIP panel is open by default.
        assertEquals(View.VISIBLE, pips.getVisibility());
        Screens.click(editor, R.id.ll_Blur);
        // Opening another tab closes the open panel.
        assertEquals(View.GONE, pips.getVisibility());
        assertEquals(View.VISIBLE, blurBar.getVisibility());
        Screens.click(editor, R.id.ll_Blur);
        // A second click on the open tab hides it, leaving no panel shown.
        assertEquals(View.GONE, blurBar.getVisibility());
        Screens.click(editor, R.id.ll_Pip);
        assertEquals(View.VISIBLE, pips.getVisibility());
        // Reopening PIP leaves the magazine panel hidden.
        assertEquals(View.GONE, magazines.getVisibility());
        Screens.click(editor, R.id.ll_Pip);
        assertEquals(View.GONE, pips.getVisibility());
    }

    @Test
    public void aNewFrameTakesThePlaceOfTheOldOneAndOutlivesARecreatedScreen() {
        // Builds its own screen instead of using the @Before editor, so the controller can
        // recreate it. The statics from @Before's pick are still set.
        ActivityController<PipEffectActivity> screen = Robolectric.buildActivity(PipEffectActivity.class).setup();
        Gallery pips = screen.get().findViewById(R.id.gl_pip_thumb);
        // Opens positions 3, 2 and 1 in turn. Each must replace the one before, so the manager
        // keeps a single fragment in the container even counting hidden ones.
        for (int position = 3; position > 0; position--) {
            pips.performItemClick(null, position, position);
            Screens.idle();
        }
        assertEquals(1, Screens.frames(screen.get()));
        ((Gallery) screen.get().findViewById(R.id.gl_magazine_thumb)).performItemClick(null, 1, 1);
        Screens.idle();
        assertEquals(1, Screens.frames(screen.get()));

        // Recreation destroys the activity and restores its fragments. The static selectedTag
        // survives, so the restored frame must be found under it without a second copy being
        // added.
        screen.recreate();
        Screens.idle();
        // Magazine position 1 was opened last, so its tag must still be current.
        assertEquals("mag_10", PipEffectActivity.selectedTag);
        assertEquals(1, Screens.frames(screen.get()));
        assertEquals(1, screen.get().fragmentContainer.getChildCount());
        assertSame(frame(screen.get()), screen.get().fragmentContainer.getChildAt(0));
    }

    /** Opens the gallery tab's dialog and picks a new photo for the given choice. */
    private void changePhoto(int choice) {
        // The gallery tab opens a dialog asking which picture the new photo replaces.
        Screens.click(editor, R.id.ll_Gallery);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        // The choice closes the dialog before the pick is answered.
        assertEquals(false, dialog.isShowing());
        // Answers the pick intent the choice started, with gallery photo 2.
        Screens.pick(editor, Screens.galleryPhoto(2));
    }

    @Test
    public void aNewForegroundPhotoReplacesOnlyTheSharpPicture() {
        Bitmap background = MainActivity.backgroundBitmap;
        Bitmap blurred = Screens.shown(frame(), R.id.iv_blur);
        changePhoto(R.id.tv_Foreground_Image);
        // The foreground choice is recorded as pickTarget 2.
        assertEquals(2, PipEffectActivity.pickTarget);
        assertSame(background, MainActivity.backgroundBitmap);
        // The new photo is loaded at the same 1000 width as the first pick.
        assertEquals(1000, MainActivity.foregroundBitmap.getWidth());
        assertSame(MainActivity.foregroundBitmap, Screens.shown(frame(), R.id.iv_Image));
        // Same object: the background was not blurred again for a foreground change.
        assertSame(blurred, Screens.shown(frame(), R.id.iv_blur));
    }

    @Test
    public void aNewBackgroundPhotoReplacesOnlyTheBlurredPicture() {
        Bitmap foreground = MainActivity.foregroundBitmap;
        Bitmap background = MainActivity.backgroundBitmap;
        Bitmap blurred = Screens.shown(frame(), R.id.iv_blur);
        changePhoto(R.id.tv_Background_Image);
        assertSame(foreground, MainActivity.foregroundBitmap);
        assertNotSame(background, MainActivity.backgroundBitmap);
        assertSame(foreground, Screens.shown(frame(), R.id.iv_Image));
        // A new background must produce a freshly blurred picture.
        assertNotSame(blurred, Screens.shown(frame(), R.id.iv_blur));
    }

    @Test
    public void aNewPhotoForBothReplacesBothWithSeparateCopies() {
        Bitmap foreground = MainActivity.foregroundBitmap;
        Bitmap background = MainActivity.backgroundBitmap;
        changePhoto(R.id.tv_Both_Image);
        assertNotSame(foreground, MainActivity.foregroundBitmap);
        assertNotSame(background, MainActivity.backgroundBitmap);
        // Separate objects, so blurring or painting one cannot change the other.
        assertNotSame(MainActivity.foregroundBitmap, MainActivity.backgroundBitmap);
        assertSame(MainActivity.foregroundBitmap, Screens.shown(frame(), R.id.iv_Image));
    }
}
