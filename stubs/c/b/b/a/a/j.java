// Stand-in for the Mobile Ads SDK's BaseAdView (shrunk name): an empty view; loading serves no ad,
// it only creates the ad manager c_4.i that pause, resume and destroy reach.
package c.b.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

import c.b.b.a.e.a.do_;
import c.b.b.a.e.a.vp;

public class j extends FrameLayout {

    public final vp c_4 = new vp();
    private f adSize;
    private String adUnitId;

    public j(Context context) {
        super(context);
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public f getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void a(e request) {
        if (c_4.i == null)
            c_4.i = new do_();
    }
}
