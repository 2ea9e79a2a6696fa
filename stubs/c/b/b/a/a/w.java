// Stand-in for the Mobile Ads SDK's interstitial ad a_2 and its load callback b_2 (shrunk names).
// No ad is served: every load fails.
package c.b.b.a.a;

import android.content.Context;

public class w {

    public static class a_2 {

        public static void a(Context context, String adUnitId, e request, b_2 callback) {
            callback.a(new k("No ad is served: this Mobile Ads SDK is a stand-in."));
        }
    }

    public static abstract class b_2 {

        public abstract void a(k error);

        public abstract void b(a_2 ad);
    }
}
