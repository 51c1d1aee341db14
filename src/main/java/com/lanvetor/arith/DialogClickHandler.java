package com.lanvetor.arith;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dialog button listener; kind 0 forwards to MainActivity, any other kind to SettingsActivity.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Decides the casts: 0 needs a MainActivity target with a BottomSheetDialog payload, any other
     * kind a HistoryStore target with a SettingsActivity payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // A mismatched target or payload throws ClassCastException only when the button is
            // pressed.
            case 0: MainActivity.onClearHistoryConfirmed((MainActivity) target, (BottomSheetDialog) payload, dialog, which); return;
            default: SettingsActivity.onClearHistoryConfirmed((HistoryStore) target, (SettingsActivity) payload, dialog, which); return;
        }
    }
}
