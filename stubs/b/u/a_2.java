// Stand-in for the Mobile Ads SDK's logger (shrunk name): writes through android.util.Log.
package b.u;

import android.util.Log;

public class a_2 {

    private static final String TAG = "Ads";

    public static void f2(String message) {
        Log.i(TAG, message);
    }

    public static void o2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void r2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
