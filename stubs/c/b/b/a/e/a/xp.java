// Stand-in for the Mobile Ads SDK's initialization status (shrunk name).
package c.b.b.a.e.a;

import c.b.b.a.a.u;

public class xp implements u.b_2 {

    public xp(zp manager) {
    }
}
