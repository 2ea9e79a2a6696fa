// Stand-in for the Mobile Ads SDK's AdView: the banner, see BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
