/*
 * Walks through the app by hand. It finds the launcher activity in the manifest, builds it and
 * lets its timers and background loads finish. It then prints the visible view tree with positions
 * and sizes and follows whatever activity that screen started. Nothing is tapped, so the walk ends
 * at the first screen that starts no activity by itself.
 */
package com.calnovan.cocogamebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Not a test: runs the app in Robolectric from its launcher, as Android would, and prints each
 * screen. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) needs at least one launcher activity in the manifest, or it throws
        // IndexOutOfBoundsException.
        ActivityInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
        intent.setClassName(launcher.packageName, launcher.name);
        System.out.println("application: " + app.getClass().getName());
        while (intent != null) {
            // The class is loaded by name and built with the same intent, so its extras reach it.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            // Lets timers run out and the images and ads that load in the background arrive.
            for (int i = 0; i < 30; i++) {
                // The real sleep lets background threads make progress while the looper moves 100
                // ms of fake time per round. Thirty rounds give 3 s, enough for a three-second
                // timer.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("\nscreen: " + type.getName());
            print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
            // Null when the screen started nothing, which ends the loop.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The entry name is the id's name from the layout, for example list.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
