// Stand-in for the rey Material Switch: the framework Switch with the library's listener type.
package com.rey.material.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends android.widget.Switch {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(Switch view, boolean checked);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener hears every change of the checked state, by the user or by setChecked. */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener((button, checked) -> listener.onCheckedChanged(this, checked));
    }
}
