// Stand-in for the Mobile Ads SDK's AdView, the banner: an empty view; loading serves no ad, it
// only creates the ad manager adViewManager.adManager that pause, resume and destroy reach.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.AdManager;
import com.google.android.gms.internal.ads.AdViewManager;

public class AdView extends FrameLayout {

    public final AdViewManager adViewManager = new AdViewManager();
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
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

    /**
     * Needs no ad size or unit ID; the SDK's loadAd throws IllegalStateException when either is
     * unset.
     */
    public void loadAd(AdRequest request) {
        if (adViewManager.adManager == null)
            adViewManager.adManager = new AdManager();
    }
}
