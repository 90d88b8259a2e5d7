/*
 * Static helpers that move between the app's screens in Robolectric as a user would. A screen's
 * started intents are read from its shadow and used to build the next activity, and gallery picks
 * are answered with content URIs. The main looper is run after each step so posted work finishes
 * before the test checks anything. Extra helpers read a frame's bitmaps, paint test patterns and
 * count the fragments in the frame container.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;

/** Drives the app's screens in tests the way a user reaches them. */
final class Screens {
    /**
     * Only static helpers, so it is never created.
     */
    private Screens() {
    }

    /**
     * A photo of the gallery. Robolectric's MediaStore hands back a blank 100 x 100 bitmap for
     * any photo, so tests paint what they need into the loaded bitmaps.
     */
    static Uri galleryPhoto(int number) {
        // Only the number changes between photos, so two numbers give two separate picks.
        return Uri.parse("content://media/external/images/media/" + number);
    }

    /** Answers the gallery pick the activity asked for last with the given photo. */
    static void pick(Activity activity, Uri photo) {
        // Takes the last intent started for a result and requires it to be a gallery pick.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // Delivers RESULT_OK with the photo as the data URI, as the gallery would.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(photo));
        // Runs the work the result handler posts, so the loaded bitmaps are ready on return.
        idle();
    }

    /** Starts the screen the given activity opened last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the last started intent from the shadow; calling this again returns the one before
        // it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Builds the screen from that same intent so its extras reach it; setup runs the screen
        // through create, start and resume.
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return opened;
    }

    /** The frame editor with the home screen's photo picked. */
    static PipEffectActivity frameEditor() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Start on home asks the gallery for a photo, which the next line answers.
        home.findViewById(com.rennoto.pipeffect1.R.id.tv_Start).performClick();
        pick(home, galleryPhoto(1));
        return next(home, PipEffectActivity.class);
    }

    static void idle() {
        // Runs every task queued on the main looper until none is left.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Paints a bitmap's left half one colour and its right half another, so blurring shows. */
    static void paintHalves(Bitmap bitmap, int left, int right) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        // The split is at width / 2 as a float, so for a 1000-wide bitmap the edge is at x = 500.
        canvas.drawRect(0, 0, bitmap.getWidth() / 2f, bitmap.getHeight(), paint);
        paint.setColor(right);
        canvas.drawRect(bitmap.getWidth() / 2f, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
    }

    /** The bitmap an image view of the shown frame holds. */
    static Bitmap shown(View frame, int id) {
        // Assumes the view is an ImageView holding a BitmapDrawable; anything else throws a
        // ClassCastException.
        return ((android.graphics.drawable.BitmapDrawable) ((ImageView) frame.findViewById(id)).getDrawable()).getBitmap();
    }

    /** How many fragments the screen holds in its frame container, shown or not. */
    static long frames(Activity screen) {
        // Counts every fragment placed in fl_FragmentContainer that the manager still holds, not
        // just the visible one, so a frame left behind is still counted.
        return screen.getFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == com.rennoto.pipeffect1.R.id.fl_FragmentContainer).count();
    }
}
