// Stand-in for the Mobile Ads SDK's task that gives the manager's initialization status to a
// listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationCompleteNotifier implements Runnable {

    private final MobileAdsSettingManager manager;
    private final OnInitializationCompleteListener listener;

    public InitializationCompleteNotifier(MobileAdsSettingManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
