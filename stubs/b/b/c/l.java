// Stand-in for AppCompat's AppCompatDelegate (shrunk name): the app's default night mode.
package b.b.c;

public class l {

    /** The night mode last set: 1 no, 2 yes. */
    public static int c_4 = -1;

    public static void y(int mode) {
        c_4 = mode;
    }
}
