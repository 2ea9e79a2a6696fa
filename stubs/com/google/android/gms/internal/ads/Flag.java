// Stand-in for the Mobile Ads SDK's flag: holds its value.
package com.google.android.gms.internal.ads;

public class Flag<T> {

    final T value;

    public Flag(T value) {
        this.value = value;
    }
}
