// Stand-in for the Mobile Ads SDK's adapter loader (shrunk name); b is its single instance.
package c.b.b.a.e.a;

import android.content.Context;

public class f10 {

    public static f10 b;

    public void a(Context context, String appId) {
    }
}
