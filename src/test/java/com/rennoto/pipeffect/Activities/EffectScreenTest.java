/*
 * Checks the effect screen reached from the frame editor: which layers of the PIP frame an effect
 * filters, the static tags it records, that a recreated screen keeps a single frame, and that Next
 * passes a capture of the frame on. The Before step goes through the editor so that the frame
 * fragment is the one tagged pip_6; the helpers find its sharp and blurred image views.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.rennoto.pipeffect1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Effects on the chosen frame, then on to the editing screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreenTest {
    private ApplyEffectActivity effects;
    private View frame;

    /** From the frame editor, in the PIP frame at gallery position 1 ("pip_6"), on to effects. */
    @Before
    public void openEffectScreen() {
        PipEffectActivity editor = Screens.frameEditor();
        ((AdapterView) editor.findViewById(R.id.gl_pip_thumb)).performItemClick(null, 1, 1);
        Screens.idle();
        // Save on the editor is what moves on to the effect screen.
        Screens.click(editor, R.id.iv_Save);
        effects = Screens.next(editor, ApplyEffectActivity.class);
        frame = effects.getFragmentManager().findFragmentByTag("pip_6").getView();
    }

    private void chooseEffect(int position) {
        ((AdapterView) effects.findViewById(R.id.grid_Effect)).performItemClick(null, position, position);
    }

    private ImageView sharp() {
        return frame.findViewById(R.id.iv_Image);
    }

    private ImageView blurred() {
        return frame.findViewById(R.id.iv_blur);
    }

    @Test
    public void greyTurnsTheWholeFrameGrey() {
        // An all-red picture makes a grey result easy to check: red, green and blue must come out
        // equal.
        Screens.paintHalves(MainActivity.foregroundBitmap, Color.RED, Color.RED);
        // 15 cells: position 0 takes the effect off, and positions 1 to 14 are effects.
        assertEquals(15, ((AdapterView) effects.findViewById(R.id.grid_Effect)).getAdapter().getCount());
        chooseEffect(1);
        assertEquals("1", ApplyEffectActivity.effectTag);

        // Draws the view itself into a bitmap, so the view's colour filter shows in the pixels,
        // which reading its drawable would not show.
        Bitmap drawn = Bitmap.createBitmap(sharp().getWidth(), sharp().getHeight(), Bitmap.Config.ARGB_8888);
        sharp().draw(new Canvas(drawn));
        int pixel = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        // With no mode chosen, the effect also goes to the blurred layer.
        assertNotNull(blurred().getColorFilter());
    }

    @Test
    public void eachEffectIsTaggedByItsPositionAndOriginalTakesItOff() {
        for (int position = 1; position < 15; position++) {
            chooseEffect(position);
            assertEquals(String.valueOf(position), ApplyEffectActivity.effectTag);
            assertEquals(String.valueOf(position), ApplyEffectActivity.selectedEffect);
            assertEquals(String.valueOf(position), ApplyEffectActivity.pipEffect);
            assertNotNull(sharp().getColorFilter());
        }
        chooseEffect(0);
        assertEquals("none", ApplyEffectActivity.effectTag);
        assertNull(sharp().getColorFilter());
        assertNull(blurred().getColorFilter());
    }

    @Test
    public void theModeButtonsChooseTheLayerTheEffectGoesTo() {
        // Each mode click only changes where the next choice goes; an earlier filter stays until
        // position 0 clears it, which is why 0 is chosen before switching to the background.
        Screens.click(effects, R.id.ll_Fg_Effect);
        chooseEffect(2);
        assertNotNull(sharp().getColorFilter());
        assertNull(blurred().getColorFilter());

        chooseEffect(0);
        Screens.click(effects, R.id.ll_Bg_Image);
        chooseEffect(3);
        assertNull(sharp().getColorFilter());
        assertNotNull(blurred().getColorFilter());

        Screens.click(effects, R.id.ll_Both_Image);
        chooseEffect(4);
        assertNotNull(sharp().getColorFilter());
    }

    @Test
    public void clearWithNoEffectLeavesTheFrameAsItIs() {
        chooseEffect(0);
        Screens.click(effects, R.id.ll_Clear);
        assertNull(blurred().getColorFilter());
        assertNull(sharp().getColorFilter());
    }

    @Test
    public void aRecreatedEffectScreenShowsTheFrameOnce() {
        // Built directly rather than through the editor, then recreated as on a rotation; the
        // restored fragment must not be joined by a new one.
        ActivityController<ApplyEffectActivity> screen = Robolectric.buildActivity(ApplyEffectActivity.class).setup();
        Screens.idle();
        screen.recreate();
        Screens.idle();
        // Counts frame fragments and container children; adding the frame a second time would
        // raise both to 2.
        assertEquals(1, Screens.frames(screen.get()));
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.fl_FragmentContainer)).getChildCount());
    }

    @Test
    public void nextOpensTheEditingScreenWithACaptureOfTheFrame() {
        Screens.click(effects, R.id.iv_Next);
        ImageEditingActivity editing = Screens.next(effects, ImageEditingActivity.class);
        // The capture is read from the static field the effect screen fills on Next.
        Bitmap capture = ApplyEffectActivity.trimmedBitmap;
        View container = effects.findViewById(R.id.fl_FragmentContainer);
        assertEquals(container.getWidth(), capture.getWidth());
        assertEquals(container.getHeight(), capture.getHeight());
        // The editing screen must show the very same bitmap object, not a copy.
        assertSame(capture, Screens.shown(editing.findViewById(R.id.rl_Container), R.id.iv_Image));
    }
}
