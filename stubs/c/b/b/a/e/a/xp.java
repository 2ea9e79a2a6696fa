// Stand-in for the Mobile Ads SDK's initialization status (shrunk name).
package c.b.b.a.e.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class xp implements InitializationStatus {

    public xp(zp manager) {
    }
}
