// Stand-in for the Mobile Ads SDK's main thread handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
