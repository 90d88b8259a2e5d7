/*
 * Robolectric tests of the share screen. Before each test a 40 x 30 blue JPEG is written into the
 * app's folder, and its path is set as the static ImageEditingActivity.savedImagePath before the
 * screen is built. Shares come out as chooser intents, and the real intent is taken from the
 * chooser's EXTRA_INTENT. Menu items are reached through the latest popup window's list.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect1.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The share screen shares the saved picture; its menu has Rate-Us and Share App. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    private ShareActivity share;

    /** The share screen as the editing screen's Save opens it, after saving a blue picture. */
    @Before
    public void openShareScreen() throws Exception {
        // Written where a real save goes, so the shared URI path can be checked against the folder
        // name.
        File saved = new File(Environment.getExternalStorageDirectory(), AppConfig.folderName + "/saved.jpeg");
        saved.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Must be set before the screen is built.
        ImageEditingActivity.savedImagePath = saved.getPath();
        share = Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    private Intent chooserTarget() {
        // Takes the last started intent, which must be a chooser wrapping the real one.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareShowsTheSavedPictureAndHandsItsFileOn() {
        // The content root stands in for a frame, so shown() finds the image view. The width of 40
        // proves the saved file was loaded.
        assertEquals(40, Screens.shown(share.findViewById(android.R.id.content), R.id.iv_Image).getWidth());
        Screens.click(share, R.id.iv_Share);
        Intent send = chooserTarget();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out through the app's FileProvider authority, not as a raw file path.
        assertEquals("com.rennoto.pipeffect1.fileprovider", picture.getAuthority());
        assertTrue(picture.getPath().endsWith(AppConfig.folderName + "/saved.jpeg"));
    }

    /** Opens the menu and taps the item at the given place. */
    private void menuItem(int position) {
        Screens.click(share, R.id.iv_Menu);
        // The popup is found through the application's shadow, which records the latest popup
        // window shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        // Builds the item view the list would show and clicks it at the same position and id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        Screens.idle();
    }

    private static ListView findList(View view) {
        // Searches depth first and returns the first ListView found, or null when there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ListView found = findList(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void rateUsOpensTheAppsStorePage() {
        // The first menu entry is Rate Us.
        menuItem(0);
        Intent store = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Opens the app's store page through a market URI.
        assertEquals("market://details?id=com.rennoto.pipeffect1", store.getDataString());
    }

    @Test
    public void shareAppSendsTheAppsText() {
        // The second menu entry is Share App.
        menuItem(1);
        Intent send = chooserTarget();
        assertEquals("text/plain", send.getType());
        assertEquals(AppConfig.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
