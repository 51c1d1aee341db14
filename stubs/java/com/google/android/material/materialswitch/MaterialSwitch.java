package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** Stand-in for Material Components' MaterialSwitch: a framework Switch. */
public class MaterialSwitch extends Switch {

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
