// Stand-in for the Mobile Ads SDK's flags; initializationAvailable is off, as no service is reached.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdsFlags {

    public static final Flag<Boolean> initializationAvailable = new Flag<>(false);

    public static void initialize(Context context) {
    }
}
