// Stand-in for AppCompat's AppCompatDelegate: the app's default night mode.
package androidx.appcompat.app;

public class AppCompatDelegate {

    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** The night mode last set; -1, following the system, until then. */
    private static int defaultNightMode = -1;

    /**
     * Stores only; AppCompat's also updates running activities.
     */
    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
