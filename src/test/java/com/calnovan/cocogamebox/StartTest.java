/*
 * Tests start-up and the splash screen under Robolectric. The application is built before each
 * test, so the first test checks what start-up left behind: the catalogue in a.c, vector drawables
 * turned on for compat resources, and the ad network's success logged under the tag
 * onInitializeSuccess. The second test checks the splash screen's image sizes against the display
 * size read with b.m and b.l, and its three-second timer.
 */
package com.calnovan.cocogamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompatApi21;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import l.b.a;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartLoadsCatalogueAndInitialisesAds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        assertEquals(9, a.c.size());
        assertEquals("Block Drop", a.c.get(0).d);
        assertTrue(AppCompatDelegate.isCompatVectorFromResourcesEnabled());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.tag.equals("onInitializeSuccess")));
    }

    @Test
    public void splashPlacesItsImagesIgnoresBackAndOpensMenuWhenItsTimerEnds() {
        // Set to a non-zero value first, so the assertion below shows that the splash resets enter
        // to 0.
        MediaBrowserCompatApi21.b.p(RuntimeEnvironment.getApplication(), "enter", 5);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        int wd = MediaBrowserCompatApi21.b.m(splash);
        int ht = MediaBrowserCompatApi21.b.l(splash);
        assertEquals(0, MediaBrowserCompatApi21.b.q(splash, "enter"));
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // 70 percent of the width, with integer truncation.
        assertEquals(wd * 70 / 100, splash.s1.getLayoutParams().width);
        // For a display of 320×470 px: 470 − (320·301/5000 + 7·470/100) = 470 − (19 + 32) = 419.
        assertEquals(ht - (wd * 301 / 5000 + 7 * ht / 100), splash.s1.getY(), 0);
        assertEquals(wd * 8 / 10, splash.logo.getLayoutParams().width);

        splash.onBackPressed();
        // Back is ignored while the splash shows.
        assertFalse(splash.isFinishing());

        // Moving the looper 3 s ahead fires the splash timer, which starts Menu and finishes the
        // splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Menu.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
