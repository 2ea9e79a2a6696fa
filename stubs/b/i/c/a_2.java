// Stand-in for AndroidX's ContextCompat (shrunk name): colours from the framework Context.
package b.i.c;

import android.content.Context;

public class a_2 {

    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
