// Stand-in for the Mobile Ads SDK's banner manager; loading an ad sets adManager.
package com.google.android.gms.internal.ads;

public class AdViewManager {

    public AdManager adManager;
}
