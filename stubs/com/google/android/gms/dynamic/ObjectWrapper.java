// Stand-in for the Mobile Ads SDK's ObjectWrapper: holds one object.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {

    private final T value;

    private ObjectWrapper(T value) {
        this.value = value;
    }

    public static <T> ObjectWrapper<T> wrap(T value) {
        return new ObjectWrapper<>(value);
    }
}
