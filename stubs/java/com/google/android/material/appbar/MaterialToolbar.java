package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

/** Stand-in for Material Components' MaterialToolbar: a framework Toolbar. */
public class MaterialToolbar extends Toolbar {

    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
