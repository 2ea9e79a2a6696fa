// Stand-in for the Mobile Ads SDK's InterstitialAd. No ad is served: every load fails.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails synchronously; the SDK calls back later.
        callback.onAdFailedToLoad(new LoadAdError("No ad is served: this Mobile Ads SDK is a stand-in."));
    }
}
