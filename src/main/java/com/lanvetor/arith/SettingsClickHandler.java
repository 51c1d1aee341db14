package com.lanvetor.arith;

import android.view.View;

/**
 * Kind 0 clears memory, any other kind runs the privacy action, both on the held SettingsActivity.
 */
public final class SettingsClickHandler implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickHandler(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: SettingsActivity.onClearMemoryClicked(activity, v); break;
            default: SettingsActivity.onPrivacyClicked(activity, v); break;
        }
    }
}
