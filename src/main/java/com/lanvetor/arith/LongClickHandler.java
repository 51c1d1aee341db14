package com.lanvetor.arith;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Long-click listener; kinds 0 to 2 forward to MainActivity, any other kind to ConverterActivity.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public LongClickHandler(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // The forwarded result tells Android whether the long press was consumed; any kind above 2
        // needs a ConverterActivity.
        switch (kind) {
            case 0: return MainActivity.onClearLongClick((MainActivity) activity, view);
            case 1: return MainActivity.onPreviewLongClick((MainActivity) activity, view);
            case 2: return MainActivity.onPasteLongClick((MainActivity) activity, view);
            default: return ConverterActivity.copyResult((ConverterActivity) activity, view);
        }
    }
}
