package com.lanvetor.arith;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener; kind 0 forwards to MainActivity, any other kind to SettingsActivity.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;
    public final Object payload;

    /**
     * Argument order differs from DialogClickHandler. Kind 0 needs a MainActivity with a
     * BottomSheetDialog payload, others a SettingsActivity with a HistoryStore.
     */
    public ClickDispatcher(AppCompatActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: MainActivity.onClearHistoryClick((MainActivity) activity, (BottomSheetDialog) payload, view); return;
            default: SettingsActivity.onClearHistoryClicked((SettingsActivity) activity, (HistoryStore) payload, view); return;
        }
    }
}
