// Stand-in for the Mobile Ads SDK's adapter initialization callback.
package com.google.android.gms.internal.ads;

public class InitializationCallback {

    public InitializationCallback(MobileAdsSettingManager manager) {
    }
}
