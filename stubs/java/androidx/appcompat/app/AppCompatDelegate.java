package androidx.appcompat.app;

/**
 * Stand-in for AndroidX AppCompat's AppCompatDelegate: keeps the app's default night mode.
 */
public final class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    private AppCompatDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
