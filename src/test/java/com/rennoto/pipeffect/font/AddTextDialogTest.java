/*
 * Robolectric tests of AddTextDialog, driven through its fields on a plain activity. Every
 * callback is recorded as one line in calls, so a test checks all the calls at once. The spinner's
 * selection is handled in a posted callback, so the tests run the main looper after each selection
 * before checking.
 */
package com.rennoto.pipeffect.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Typeface;

import com.rennoto.pipeffect.Activities.TextDialogCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddTextDialogTest {
    /**
     * One formatted line per callback, in the order they were made.
     */
    private final List<String> calls = new ArrayList<>();
    private AddTextDialog dialog;

    /**
     * Writes colours in hex, so a test can compare a whole call with one string.
     */
    private final TextDialogCallback recorder = new TextDialogCallback() {
        @Override
        public void onTextAdded(String text, int color, String font, String hint, int size) {
            calls.add("added " + text + " " + Integer.toHexString(color) + " " + font + " " + size);
        }

        @Override
        public void onColorRequested(String text, String font, int size) {
            calls.add("color " + text + " " + font + " " + size);
        }
    };

    @Before
    public void openDialog() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Built with an empty second argument and shown, so its views exist.
        dialog = new AddTextDialog(activity, "", recorder);
        dialog.show();
    }

    @Test
    public void okWithBlankTextShowsTheErrorAndCallsNothing() {
        // Text that is only spaces counts as blank.
        dialog.textInput.setText("   ");
        dialog.okButton.performClick();
        assertEquals("Please enter text.", dialog.textInput.getError().toString());
        assertEquals(0, calls.size());
    }

    @Test
    public void okHandsTextColourFontAndSizeOn() {
        dialog.textInput.setText("Hello");
        // Spinner entry 7 is Laine. The colour is never changed, so the default ff4488cc is passed
        // on.
        dialog.fontSpinner.setSelection(7);
        dialog.sizeBar.setProgress(30);
        // Lets the spinner's callback record the font before OK reads it.
        ShadowLooper.idleMainLooper();
        dialog.okButton.performClick();
        assertEquals(List.of("added Hello ff4488cc Laine 30"), calls);
        // A valid OK clears any error.
        assertNull(dialog.textInput.getError());
    }

    @Test
    public void pickingAFontSetsThatTypefaceAndTheSelectFontEntryKeepsIt() {
        Typeface before = dialog.textInput.getTypeface();
        dialog.fontSpinner.setSelection(4);
        ShadowLooper.idleMainLooper();
        // Entry 4 selects the built-in sans serif typeface.
        assertEquals("Sans serif", dialog.fontName);
        assertEquals(Typeface.SANS_SERIF, dialog.textInput.getTypeface());

        dialog.fontSpinner.setSelection(12);
        ShadowLooper.idleMainLooper();
        assertEquals("ShindlerFont", dialog.fontName);
        // Entry 12 loads its own typeface, different from both sans serif and the starting one.
        assertNotSame(Typeface.SANS_SERIF, dialog.textInput.getTypeface());
        assertNotSame(before, dialog.textInput.getTypeface());

        // Entry 0 is the select-font entry, which leaves the previous font name in place.
        dialog.fontSpinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("ShindlerFont", dialog.fontName);
    }
}
