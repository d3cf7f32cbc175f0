/*
 * Holds small app helpers in the nested class b. They keep int settings in one private
 * SharedPreferences file, read the display's pixel size and empty the cache folder recursively.
 * Menu and the tests write and read the "position", "fav" and "enter" keys through p and q.
 */
package android.support.v4.media;

import android.content.Context;

import java.io.File;

public class MediaBrowserCompatApi21 {

    /**
     * The app's small helpers: int preferences in one file, the screen's size and the cache.
     */
    public static class b {
        private static final String PREFS = "settings";

        public static void p(Context context, String key, int value) {
            // apply() writes to disk in the background, but a q call right after it already sees
            // the new value, because the in-memory map is updated first.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }

        public static int q(Context context, String key) {
            // A key that was never written reads as 0, which Menu takes as an unstarred game.
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
        }

        public static int m(Context context) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }

        public static int l(Context context) {
            return context.getResources().getDisplayMetrics().heightPixels;
        }

        /**
         * Deletes everything under the app's cache folder, the web view's cache among it, so that
         * a reload fetches the page again.
         */
        public static void e(Context context) {
            // The cache folder itself is kept; only what lies inside it is removed.
            delete(context.getCacheDir());
        }

        private static void delete(File folder) {
            File[] files = folder.listFiles();
            // listFiles gives null for a plain file or an unreadable folder, and that ends the
            // recursion.
            if (files == null) {
                return;
            }
            for (File file : files) {
                // Children go first because File.delete fails on a folder that is not empty.
                delete(file);
                file.delete();
            }
        }
    }
}
