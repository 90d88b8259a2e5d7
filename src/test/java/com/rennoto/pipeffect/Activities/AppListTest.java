/*
 * Drives the home, exit and web screens under Robolectric against an AppListServer, checking the
 * app grids, the links they start and the back-and-exit flow. Each test starts from empty AppData
 * lists and a fresh server that answers with two apps, Frames then Collage. Loading runs on other
 * threads, so a test either polls with await or sleeps, idles, and then checks that no list
 * appeared.
 */
package com.rennoto.pipeffect.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.api.AppData;
import com.rennoto.pipeffect1.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** The app list on home and on leaving, the exit screen, the privacy page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppListTest {
    private AppListServer server;

    @Before
    public void startServer() throws Exception {
        // AppData's lists and AppConfig's privacy link are static and outlive a test, so they are
        // emptied before each one.
        for (java.util.List<String> list : java.util.Arrays.asList(AppData.mainAppNames, AppData.mainAppLinks,
                AppData.mainAppIcons, AppData.exitAppNames, AppData.exitAppLinks, AppData.exitAppIcons)) {
            list.clear();
        }
        AppConfig.privacyPolicyLink = null;
        server = new AppListServer();
        // The default answer for every test; a test that wants a different one calls answerList
        // before opening a screen.
        server.answerList(200, server.apps("Frames", "Collage"));
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Lets the loader threads and the main looper run until the condition holds, or fails. */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 s, before the final assert fails with the given
        // description.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private static MainActivity home() {
        // setup runs the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void awaitList(GridView grid, int apps) throws InterruptedException {
        // Waits for an adapter holding exactly the given number of apps, not merely for any
        // adapter.
        await("the app list shows", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == apps);
    }

    @Test
    public void homeShowsTheServersAppsWithIconsAndATapHandsTheLinkOn() throws Exception {
        MainActivity home = home();
        awaitList(home.appGrid, 2);
        await("the grid is laid out", () -> home.appGrid.getChildCount() == 2);
        View second = home.appGrid.getChildAt(1);
        // Grid order follows the server's order, so the second cell is Collage.
        assertEquals("Collage", ((TextView) second.findViewById(R.id.tv_App_Name)).getText().toString());
        ImageView icon = second.findViewById(R.id.iv_App_Icon);
        // The icon URL points at the server's /icon.png, so the drawable arrives through a
        // separate request and can lag behind the name.
        await("the icon arrives", () -> icon.getDrawable() != null);

        // Tapping position 1 must open Collage's app_link as an ACTION_VIEW intent.
        home.appGrid.performItemClick(second, 1, 1);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=Collage", opened.getDataString());

        Screens.click(home, R.id.tv_MoreApps);
        // More apps opens an account link, here Collage's, the second entry's.
        assertEquals("market://search?q=pub:Collage", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void withTheServerDownHomeAndExitShowNoList() throws Exception {
        // Closed before the screen opens, so the list request cannot connect.
        server.close();
        MainActivity home = home();
        // There is no success to wait for, so the loader gets a fixed 300 ms, and pending
        // main-thread work runs before the check.
        Thread.sleep(300);
        Screens.idle();
        assertNull(home.appGrid.getAdapter());
        Screens.click(home, R.id.tv_Privacy);
        assertNull(shadowOf(home).getNextStartedActivity());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        Thread.sleep(300);
        Screens.idle();
        assertNull(exit.backAppGrid.getAdapter());
    }

    @Test
    public void aListAnswerWithoutItsKeysOrAnErrorStatusShowsNoList() throws Exception {
        // A 200 answer whose only entry lacks the link and icon keys counts as no list at all.
        server.answerList(200, "{\"data\":[{\"app_name\":\"Only a name\"}]}");
        MainActivity home = home();
        Thread.sleep(300);
        Screens.idle();
        assertNull(home.appGrid.getAdapter());

        // Changed before the exit screen opens, so that screen's request gets the 500.
        server.answerList(500, server.apps("Frames"));
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        Thread.sleep(300);
        Screens.idle();
        assertNull(exit.backAppGrid.getAdapter());
        // The failed answer must leave the exit lists empty too, not only the grid.
        assertEquals(0, AppData.exitAppNames.size());
    }

    private ExitActivity leave(MainActivity home) {
        // Back shows a confirmation dialog; its positive button finishes home and starts the exit
        // screen, which Screens.next returns.
        home.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(home.isFinishing());
        return Screens.next(home, ExitActivity.class);
    }

    @Test
    public void backAsksAndYesOpensTheExitScreenWithTheList() throws Exception {
        MainActivity home = home();
        home.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the question and keeps home running.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(!home.isFinishing());

        ExitActivity exit = leave(home);
        awaitList(exit.backAppGrid, 2);
        // A null view is enough here; only the position picks the app, Frames at 0.
        exit.backAppGrid.performItemClick(null, 0, 0);
        assertEquals("market://details?id=Frames", shadowOf(exit).getNextStartedActivity().getDataString());

        Screens.click(exit, R.id.btnYes);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void noOnTheExitScreenReturnsHome() throws Exception {
        ExitActivity exit = leave(home());
        Screens.click(exit, R.id.btnNo);
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP, so the trip home clears activities above an existing home screen instead of
        // stacking a new one on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void thePrivacyEntryOpensThePageAndOtherSchemesGoToOtherApps() throws Exception {
        MainActivity home = home();
        // The page URL is the list's privacy_policy, so the list must arrive before the tap.
        awaitList(home.appGrid, 2);
        Screens.click(home, R.id.tv_Privacy);
        WebActivity web = Screens.next(home, WebActivity.class);
        WebView page = web.findViewById(R.id.webView);
        assertEquals(server.base() + "privacy.html", shadowOf(page).getLastLoadedUrl());

        // An http page stays in the web view: the client returns false and starts nothing.
        assertTrue(!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.base() + "more.html"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // Other schemes go to another app as an intent carrying the same URL.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "mailto:privacy@example.com"));
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertNotNull(mail);
        assertEquals("mailto:privacy@example.com", mail.getDataString());

        // From here on, Robolectric throws when no activity matches a started intent, so this
        // checks that an unmatched scheme is still reported as handled and the page stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "noappforthis:page"));
        assertTrue(!web.isFinishing());
    }
}
