// Stand-in for the Mobile Ads SDK's BaseAdView: an empty view; loading serves no ad, it only
// creates the ad manager c_4.i that pause, resume and destroy reach.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import c.b.b.a.e.a.do_;
import c.b.b.a.e.a.vp;

public class BaseAdView extends FrameLayout {

    public final vp c_4 = new vp();
    private AdSize adSize;
    private String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (c_4.i == null)
            c_4.i = new do_();
    }
}
