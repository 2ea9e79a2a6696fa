// Stand-in for the Mobile Ads SDK's flags (shrunk name); c3 is off, as no service is reached.
package c.b.b.a.e.a;

import android.content.Context;

public class jr {

    public static final br<Boolean> c3 = new br<>(false);

    public static void a(Context context) {
    }
}
