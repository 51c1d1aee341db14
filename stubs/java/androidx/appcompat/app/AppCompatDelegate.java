package androidx.appcompat.app;

import android.app.Activity;
import android.app.ActivityThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX AppCompat's AppCompatDelegate: keeps the app's default night mode, which
 * each AppCompatActivity takes into its configuration, and recreates the open activities when it
 * changes.
 */
public final class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    /** The AppCompatActivities made and not yet destroyed. */
    static final Set<Activity> OPEN = Collections.newSetFromMap(new WeakHashMap<>());

    private AppCompatDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        if (mode == defaultNightMode) {
            return;
        }
        defaultNightMode = mode;
        for (Activity activity : new ArrayList<>(OPEN)) {
            // One of an earlier application (under Robolectric, an earlier test's) is not open.
            if (activity.getApplication() == ActivityThread.currentApplication()) {
                activity.recreate();
            }
        }
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
