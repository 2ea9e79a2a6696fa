// Stand-in for the Mobile Ads SDK's client singleton, whose flag reader reads flags.
package com.google.android.gms.internal.ads;

public class AdsClient {

    public static final AdsClient instance = new AdsClient();

    public final FlagReader flagReader = new FlagReader();

    public static class FlagReader {

        public <T> T read(Flag<T> flag) {
            return flag.value;
        }
    }
}
