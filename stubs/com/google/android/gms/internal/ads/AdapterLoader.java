// Stand-in for the Mobile Ads SDK's adapter loader; instance is its single instance.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdapterLoader {

    public static AdapterLoader instance;

    public void load(Context context, String appId) {
    }
}
