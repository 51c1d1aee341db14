package com.lanvetor.arith;

import android.view.View;

/**
 * Kind 0 runs onCopyClick, any other kind onPasteClick, both on the held MainActivity.
 */
public final class MainClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: MainActivity.onCopyClick(activity, v); break;
            default: MainActivity.onPasteClick(activity, v); break;
        }
    }
}
