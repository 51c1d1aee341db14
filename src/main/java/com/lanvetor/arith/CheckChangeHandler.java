package com.lanvetor.arith;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Checked-change listener; kinds 0 to 2 forward to SettingsActivity, any other kind
 * forwards to the listener held by the Chip.
 */
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so it can hold either a SettingsActivity or a Chip; kind decides
     * the cast.
     */
    public final KeyEvent.Callback callback;

    public CheckChangeHandler(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: SettingsActivity.onHapticsToggled((SettingsActivity) callback, buttonView, isChecked); return;
            case 1: SettingsActivity.onGroupingToggled((SettingsActivity) callback, buttonView, isChecked); return;
            case 2: SettingsActivity.onKeepScreenOnToggled((SettingsActivity) callback, buttonView, isChecked); return;
            default:
                // Read at each change, so a listener set on the Chip later is still called; null
                // means nothing runs.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) callback).getOnCheckedChangeListener();
                if (listener != null) listener.onCheckedChanged(buttonView, isChecked);
                return;
        }
    }
}
