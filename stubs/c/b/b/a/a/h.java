// Stand-in for the Mobile Ads SDK's AdView (shrunk name): the banner, see j.
package c.b.b.a.a;

import android.content.Context;

public class h extends j {

    public h(Context context) {
        super(context);
    }
}
