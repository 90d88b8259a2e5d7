/*
 * Robolectric tests of the editing screen. Each test sets the static
 * ApplyEffectActivity.trimmedBitmap to a green 300 x 300 capture and then builds
 * ImageEditingActivity. Stickers and texts are placed as child views of rl_Container, and their
 * ids are kept in editing.controlViewIds in the order they were placed. Dialogs are reached
 * through ShadowDialog.getLatestDialog, so each step must open its dialog just before reading it.
 * Whether an item is selected is judged by drawing it and checking for its white frame.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.sticker.ControlItemView;
import com.rennoto.pipeffect.sticker.ControllableView;
import com.rennoto.pipeffect1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The editing screen: stickers, text, and saving the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditingTest {
    private ImageEditingActivity editing;
    private RelativeLayout picture;

    /** The editing screen as the effect screen's Next opens it, with a green capture. */
    @Before
    public void openEditingScreen() {
        // The static must be set before the activity is built, because the screen is built
        // straight from it.
        ApplyEffectActivity.trimmedBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        ApplyEffectActivity.trimmedBitmap.eraseColor(Color.GREEN);
        editing = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
        // The container that holds the picture and every placed item.
        picture = editing.findViewById(R.id.rl_Container);
    }

    private GridView openStickers() {
        Screens.click(editing, R.id.ll_Sticker);
        // The latest dialog is the sticker dialog the click just opened.
        return ShadowDialog.getLatestDialog().findViewById(R.id.gridStickerList);
    }

    /** Whether the frame of a placed sticker or text is drawn: its top left pixel is white. */
    private static boolean frameShown(View item) {
        // The item is drawn into a bitmap of its own size. Pixel (1, 1) lies on the frame border,
        // which is white only while the frame is drawn.
        Bitmap drawn = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(drawn));
        return drawn.getPixel(1, 1) == Color.WHITE;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with no meta keys; the event is dispatched
        // straight to the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aStickerPlacedFromACategoryMovesAndATapOnThePictureHidesItsFrame() {
        GridView grid = openStickers();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Category c3 replaces the grid with the monster stickers.
        dialog.findViewById(R.id.c3).performClick();
        assertEquals(R.drawable.monster_01, grid.getAdapter().getItem(0));
        // Placing the fifth sticker closes the dialog.
        grid.performItemClick(null, 4, 4);
        Screens.idle();
        assertFalse(dialog.isShowing());

        // The first id in controlViewIds belongs to the sticker just placed.
        ControllableView sticker = picture.findViewById((Integer) editing.controlViewIds.get(0));
        assertNotNull(sticker);
        // Dragging from (10, 10) to (60, 40) must move the sticker by 50 across and 30 down, to
        // within half a pixel.
        touch(sticker, MotionEvent.ACTION_DOWN, 10, 10);
        touch(sticker, MotionEvent.ACTION_MOVE, 60, 40);
        touch(sticker, MotionEvent.ACTION_UP, 60, 40);
        assertEquals(50f, sticker.getTranslationX(), 0.5f);
        assertEquals(30f, sticker.getTranslationY(), 0.5f);
        assertTrue(frameShown(sticker));

        // A tap on the picture itself deselects the sticker.
        Screens.click(editing, R.id.iv_Image);
        assertFalse(frameShown(sticker));
    }

    @Test
    public void eachCategoryButtonFillsTheGridWithItsStickers() {
        GridView grid = openStickers();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] buttons = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5};
        int[] first = {R.drawable.s1, R.drawable.smiley1, R.drawable.monster_01, R.drawable.l1, R.drawable.a1};
        // The category sizes, in the order c1 to c5.
        int[] counts = {25, 20, 25, 25, 29};
        // Before any click the grid holds category c1's 25 stickers.
        assertEquals(25, grid.getAdapter().getCount());
        // Runs from c5 back to c1, so every click changes the grid away from the category shown
        // before.
        for (int i = 4; i >= 0; i--) {
            dialog.findViewById(buttons[i]).performClick();
            assertEquals(counts[i], grid.getAdapter().getCount());
            assertEquals(first[i], grid.getAdapter().getItem(0));
        }
        // Closing with back places nothing.
        dialog.findViewById(R.id.back_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, editing.controlViewIds.size());
    }

    @Test
    public void selectingOneItemHidesTheFramesOfTheOthers() {
        // Each openStickers call opens a new dialog, so two stickers are placed.
        openStickers().performItemClick(null, 0, 0);
        openStickers().performItemClick(null, 1, 1);
        Screens.idle();
        View first = picture.findViewById((Integer) editing.controlViewIds.get(0));
        View second = picture.findViewById((Integer) editing.controlViewIds.get(1));
        touch(second, MotionEvent.ACTION_DOWN, 5, 5);
        // Touching the second and then the first leaves the first selected, at index 0.
        touch(first, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(0, editing.selectedIndex);
        assertTrue(frameShown(first));
        // Only the selected item keeps its frame.
        assertFalse(frameShown(second));
    }

    private Dialog openTextDialog() {
        Screens.click(editing, R.id.ll_Text);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void textIsPlacedWithItsFontSizeAndColour() {
        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.editData)).setText("Hello");
        ((Spinner) dialog.findViewById(R.id.font)).setSelection(4);
        // Lets the spinner's selection callback run before OK is pressed.
        Screens.idle();
        dialog.findViewById(R.id.btnyes).performClick();
        Screens.idle();

        ControlItemView text = picture.findViewById((Integer) editing.controlViewIds.get(0));
        assertEquals("Hello", text.getText().toString());
        // The text was not recoloured, so it gets the dialog's default colour.
        assertEquals(0xFF4488CC, text.getCurrentTextColor());
        // Spinner entry 4 is the sans serif font.
        assertEquals(android.graphics.Typeface.SANS_SERIF, text.getTypeface());
        // The default size is 15 sp, so the size in pixels is 15 times scaledDensity.
        assertEquals(15 * editing.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.5f);
    }

    /** Chooses a colour from the text dialog's swatch and returns the dialog that reopens. */
    private static Dialog chooseColour(Dialog dialog, int colour) {
        dialog.findViewById(R.id.color).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, colour, colour);
        Screens.idle();
        // After idle the latest dialog is the text dialog, reopened with the chosen colour.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theColourViewReopensTheDialogWithTheChosenColourAndTheSizeChosenBeforeOrAfter() {
        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.editData)).setText("Hi");
        ((SeekBar) dialog.findViewById(R.id.sbFontsize)).setProgress(30);
        // Colour entry 2 is red. The size is set before the colour is chosen.
        Dialog reopened = chooseColour(dialog, 2);
        EditText field = reopened.findViewById(R.id.editData);
        assertEquals("Hi", field.getText().toString());
        assertEquals(Color.RED, field.getCurrentTextColor());
        // The size set before the colour choice is carried into the reopened dialog.
        assertEquals(30, ((SeekBar) reopened.findViewById(R.id.sbFontsize)).getProgress());
        reopened.findViewById(R.id.btnyes).performClick();

        dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.editData)).setText("Bye");
        // Colour entry 5 is blue, and this time the size is set after the colour is chosen.
        reopened = chooseColour(dialog, 5);
        ((SeekBar) reopened.findViewById(R.id.sbFontsize)).setProgress(44);
        reopened.findViewById(R.id.btnyes).performClick();

        // Both texts must keep their own colour and size, worked out from sp.
        float sp = editing.getResources().getDisplayMetrics().scaledDensity;
        ControlItemView first = picture.findViewById((Integer) editing.controlViewIds.get(0));
        ControlItemView second = picture.findViewById((Integer) editing.controlViewIds.get(1));
        assertEquals(Color.RED, first.getCurrentTextColor());
        assertEquals(30 * sp, first.getTextSize(), 0.5f);
        assertEquals(Color.BLUE, second.getCurrentTextColor());
        assertEquals(44 * sp, second.getTextSize(), 0.5f);
    }

    @Test
    public void saveWritesTheJpegWithoutFramesAndOpensTheShareScreen() {
        openStickers().performItemClick(null, 0, 0);
        // Lets the sticker placement finish before saving.
        Screens.idle();
        Screens.click(editing, R.id.iv_Save);

        File saved = new File(ImageEditingActivity.savedImagePath);
        // The picture goes into the app's folder on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppConfig.folderName), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpeg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The saved picture keeps the 300 x 300 size of the capture.
        assertEquals(300, jpeg.getWidth());
        assertEquals(300, jpeg.getHeight());
        for (int y : new int[] {0, 299}) {
            // The top and bottom rows stay green at the centre column. A threshold is used because
            // JPEG compression shifts the exact values.
            assertTrue(Color.green(jpeg.getPixel(150, y)) > 200);
        }
        View sticker = picture.findViewById((Integer) editing.controlViewIds.get(0));
        // Saving leaves the sticker's frame hidden.
        assertFalse(frameShown(sticker));
        // Saving must open the share screen.
        Screens.next(editing, ShareActivity.class);
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOpensNoShareScreen() throws Exception {
        // A file stands where the app's folder goes, so the picture can't be written.
        File folder = new File(Environment.getExternalStorageDirectory(), AppConfig.folderName);
        // The parent folder must exist before the blocking file can be created in it.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        Screens.click(editing, R.id.iv_Save);

        // A failed save leaves no saved path behind.
        assertNull(ImageEditingActivity.savedImagePath);
        assertEquals("Image is not Saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editing).getNextStartedActivity());
    }
}
