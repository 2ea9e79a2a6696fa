// Stand-in for the Mobile Ads SDK's initialization status when initialization is unavailable.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class UnavailableInitializationStatus implements InitializationStatus {

    public UnavailableInitializationStatus(MobileAdsSettingManager manager) {
    }
}
