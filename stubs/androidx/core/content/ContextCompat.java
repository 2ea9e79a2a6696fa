// Stand-in for AndroidX's ContextCompat: colours from the framework Context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
