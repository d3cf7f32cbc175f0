/*
 * Robolectric tests of the two player activities, which read the chosen game from Menu's static
 * fields. chooseGame sets those fields the way a menu tap would, with click at 1 so that a reset
 * to 0 can be seen. The tests drive the web view through ShadowWebView and its client callbacks
 * instead of loading real pages. They check the back-button dialog, the refresh button that only
 * game 226 gets, pausing and resuming the page, and the permissions check.
 */
package com.calnovan.cocogamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebViewClient;

import com.calnovan.puzzlegamebox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static final String GAME = "file:///android_asset/games/1.html";

    @Before
    public void chooseGame() {
        Menu.link_game = GAME;
        Menu.id = 1;
        Menu.click = 1;
    }

    @Test
    public void portraitPlayerLoadsTheGameAndKeepsNavigationInside() {
        MainActivity player = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView web = shadowOf(player.mWebView);
        assertEquals(GAME, web.getLastLoadedUrl());
        // True means the player's client handled the link itself, and the last loaded URL shows it
        // was loaded in the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(player.mWebView, "file:///android_asset/games/2.html"));
        assertEquals("file:///android_asset/games/2.html", web.getLastLoadedUrl());
    }

    @Test
    public void pageErrorShowsAToastResetsClickAndClosesThePlayer() {
        MainActivity player = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The older four-argument error callback is called directly, with the failing URL equal to
        // the game.
        shadowOf(player.mWebView).getWebViewClient().onReceivedError(player.mWebView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", GAME);
        assertEquals("host not found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Menu.click);
        assertTrue(player.isFinishing());
    }

    @Test
    public void exitDialogRefreshesResumesAndGoesHome() throws Exception {
        MainActivity player = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A file put in the cache shows that refresh empties the cache through b.e before it
        // reloads.
        File cached = new File(player.getCacheDir(), "page");
        assertTrue(cached.createNewFile());

        player.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.click_refresh).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(cached.exists());
        assertEquals(1, shadowOf(player.mWebView).getReloadInvocations());

        player.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.click_resume).performClick();
        assertFalse(dialog.isShowing());
        // Resume only closes the dialog.
        assertFalse(player.isFinishing());

        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.click_home).performClick();
        // Home blanks the page and finishes the player.
        assertEquals("about:blank", shadowOf(player.mWebView).getLastLoadedUrl());
        assertTrue(player.isFinishing());
    }

    @Test
    public void landscapeGame226ShowsRefreshWhichShowsThePlaceholderAndReloads() {
        // Set before the activity is built, because the player reads Menu.id when it is created.
        Menu.id = 226;
        MainActivity_land player = Robolectric.buildActivity(MainActivity_land.class).setup().get();
        assertEquals(GAME, shadowOf(player.mWebView).getLastLoadedUrl());
        // The refresh button is still hidden because no page has finished loading yet.
        assertEquals(View.GONE, player.btn_ref.getVisibility());
        shadowOf(player.mWebView).getWebViewClient().onPageFinished(player.mWebView, GAME);
        assertEquals(View.VISIBLE, player.btn_ref.getVisibility());

        player.btn_ref.performClick();
        // back is shown over the page while it reloads, and the next onPageFinished hides it
        // again.
        assertEquals(View.VISIBLE, player.back.getVisibility());
        assertEquals(1, shadowOf(player.mWebView).getReloadInvocations());
        shadowOf(player.mWebView).getWebViewClient().onPageFinished(player.mWebView, GAME);
        assertEquals(View.INVISIBLE, player.back.getVisibility());
    }

    @Test
    public void landscapePlayerHidesRefreshForOtherGamesAndResetsClickWhenDestroyed() {
        // Destroy runs before the callback, so this also shows that destroying the player resets
        // click to 0, and game 1's refresh button stays gone after the page finishes.
        MainActivity_land player = Robolectric.buildActivity(MainActivity_land.class).setup().destroy().get();
        shadowOf(player.mWebView).getWebViewClient().onPageFinished(player.mWebView, GAME);
        assertEquals(View.GONE, player.btn_ref.getVisibility());
        assertEquals(0, Menu.click);
    }

    @Test
    public void bothPlayersPauseTheGamePageWhenLeftAndResumeItOnReturn() {
        ActivityController<MainActivity> portrait = Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertTrue(shadowOf(portrait.get().mWebView).wasOnPauseCalled());
        ActivityController<MainActivity_land> landscape = Robolectric.buildActivity(MainActivity_land.class).setup().pause();
        ShadowWebView web = shadowOf(landscape.get().mWebView);
        assertTrue(web.wasOnPauseCalled());
        landscape.resume();
        assertTrue(web.wasOnResumeCalled());
    }

    @Test
    public void hasPermissionsIsFalseOnlyWhileOneIsNotGranted() {
        // With no permissions named, nothing can be missing, so the check passes.
        assertTrue(MainActivity.hasPermissions(RuntimeEnvironment.getApplication()));
        // Robolectric grants no runtime permission until one is granted explicitly, as on the next
        // line.
        assertFalse(MainActivity.hasPermissions(RuntimeEnvironment.getApplication(), Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(MainActivity.hasPermissions(RuntimeEnvironment.getApplication(), Manifest.permission.CAMERA));
    }
}
