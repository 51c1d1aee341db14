/*
 * Builds the settings screen. It inflates the view binding, restores each control from Prefs, then
 * attaches listeners that write changes back to Prefs and apply them, giving a haptic tap along
 * the way. Theme changes go to AppCompatDelegate at once, haptics changes also update the shared
 * Haptics object, and grouping changes redraw a sample number. The static on-methods take the
 * activity as a parameter and either act on it directly or forward to a private instance method.
 */
package com.lanvetor.arith;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lanvetor.arith.databinding.ActivitySettingsBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Settings — light/dark/system theme, haptics, grouping, screen-on, history, memory. */
public final class SettingsActivity extends AppCompatActivity {

    public static final String PRIVACY_URL = "https://privacy.example/";

    /**
     * View binding created in onCreate; every handler reaches its controls through it, so none may
     * run before onCreate.
     */
    private ActivitySettingsBinding b;
    private Prefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        prefs = new Prefs(this);

        setSupportActionBar(b.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(AppResourceIds.string.settings));
        }

        // Theme preference values: 0 = system, 1 = light, 2 = dark.
        int theme = prefs.getTheme();
        CompoundButton rb = theme == 1 ? b.themeLight
                : theme == 2 ? b.themeDark : b.themeSystem;
        // Checked before the listener is attached, so restoring the saved theme does not reach
        // onThemeChanged.
        rb.setChecked(true);
        b.themeGroup.setOnCheckedChangeListener(this::onThemeChanged);

        // Haptics
        b.switchHaptics.setChecked(prefs.getHaptics());
        // Each switch is set from Prefs before its listener is attached, so restoring state
        // triggers no tap and no write.
        b.switchHaptics.setOnCheckedChangeListener(new CheckChangeHandler(this, 0));

        // Grouping
        b.switchGrouping.setChecked(prefs.getGrouping());
        b.switchGrouping.setOnCheckedChangeListener(new CheckChangeHandler(this, 1));
        // Reads the grouping flag from Prefs, not from the switch, to draw the initial sample.
        renderExample();

        // Keep screen on
        b.switchScreenOn.setChecked(prefs.getKeepScreenOn());
        b.switchScreenOn.setOnCheckedChangeListener(new CheckChangeHandler(this, 2));

        // Data / memory
        HistoryStore history = new HistoryStore(this);
        b.rowClearHistory.setOnClickListener(new ClickDispatcher(this, history, 1));
        b.rowClearMemory.setOnClickListener(new SettingsClickHandler(this, 0));

        // About
        b.textVersion.setText(getString(AppResourceIds.string.version_fmt, "1.1.0"));
        b.rowPrivacy.setOnClickListener(new SettingsClickHandler(this, 1));
    }

    public static void onHapticsToggled(SettingsActivity activity, CompoundButton view, boolean on) {
        activity.applyHaptics(view, on);
    }

    public static void onGroupingToggled(SettingsActivity activity, CompoundButton view, boolean on) {
        activity.applyGrouping(view, on);
    }

    public static void onKeepScreenOnToggled(SettingsActivity activity, CompoundButton view, boolean on) {
        activity.applyKeepScreenOn(view, on);
    }

    public static void onClearHistoryClicked(SettingsActivity activity, HistoryStore history, View v) {
        Haptics.INSTANCE.tap(v);
        // Only the positive button clears; the cancel button has no listener, so it just dismisses
        // the dialog.
        new MaterialAlertDialogBuilder(activity)
                .setMessage(AppResourceIds.string.clear_history_q)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(AppResourceIds.string.clear, new DialogClickHandler(history, 1, activity))
                .show();
    }

    /**
     * The dialog and button index are unused; confirmation alone clears the store.
     */
    public static void onClearHistoryConfirmed(HistoryStore history, SettingsActivity activity,
            DialogInterface d, int which) {
        history.clear();
        Toast.makeText(activity, AppResourceIds.string.history_cleared, Toast.LENGTH_SHORT).show();
    }

    public static void onClearMemoryClicked(SettingsActivity activity, View v) {
        Haptics.INSTANCE.tap(v);
        // Unlike history, memory is cleared with no confirmation.
        activity.prefs.setMemory(null);
        Toast.makeText(activity, AppResourceIds.string.memory_cleared, Toast.LENGTH_SHORT).show();
    }

    public static void onPrivacyClicked(SettingsActivity activity, View v) {
        Haptics.INSTANCE.tap(v);
        // If startActivity throws, for example because no app can view the address, the exception
        // is dropped and the tap does nothing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_URL)));
        } catch (Exception ignored) {
        }
    }

    private void onThemeChanged(RadioGroup group, int checkedId) {
        int pref = checkedId == AppResourceIds.id.themeLight ? 1
                : checkedId == AppResourceIds.id.themeDark ? 2 : 0;
        // Example: with 2 stored and Dark checked again, this returns here, with no tap and no
        // night-mode reset.
        if (pref == prefs.getTheme()) {
            return;
        }
        Haptics.INSTANCE.tap(group);
        prefs.setTheme(pref);
        // Applies the new night mode to the whole app.
        AppCompatDelegate.setDefaultNightMode(Prefs.Companion.nightModeFor(pref));
    }

    /**
     * The confirming tap comes after Haptics is re-enabled and only when turning on, so switching
     * off gives no feedback.
     */
    private void applyHaptics(CompoundButton view, boolean on) {
        prefs.setHaptics(on);
        Haptics.INSTANCE.setEnabled(on);
        if (on) {
            Haptics.INSTANCE.tap(view);
        }
    }

    private void applyGrouping(CompoundButton view, boolean on) {
        Haptics.INSTANCE.tap(view);
        // Prefs must be updated first, because renderExample reads the flag back from Prefs.
        prefs.setGrouping(on);
        renderExample();
    }

    private void applyKeepScreenOn(CompoundButton view, boolean on) {
        Haptics.INSTANCE.tap(view);
        prefs.setKeepScreenOn(on);
    }

    private void renderExample() {
        boolean grouped = prefs.getGrouping();
        b.textGroupingExample.setText(grouped ? "1,234,567.89" : "1234567.89");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and simply finishes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
