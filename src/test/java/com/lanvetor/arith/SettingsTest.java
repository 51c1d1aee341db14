package com.lanvetor.arith;

import static com.lanvetor.arith.TestViews.click;
import static com.lanvetor.arith.TestViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, what they change in the calculator, the up arrow, the listeners. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    private final ActivityController<SettingsActivity> settings = open(SettingsActivity.class, R.id.btnSettings);
    private final SettingsActivity s = settings.get();

    private <T extends Activity> ActivityController<T> open(Class<T> screen, int button) {
        click(main.get(), button);
        return Robolectric.buildActivity(screen, shadowOf(main.get()).getNextStartedActivity()).setup();
    }

    private static void assertNight(boolean night, Activity screen) {
        int uiMode = screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(night, uiMode == Configuration.UI_MODE_NIGHT_YES);
        assertEquals(night ? 0xFFF5F5F5 : 0xFF212121, screen.getColor(R.color.text_primary));
    }

    @Test
    public void themeIsStoredAndBringsTheOpenScreensBackInItsMode() {
        click(s, R.id.themeDark);
        assertEquals(2, new Prefs(s).getTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        shadowOf(Looper.getMainLooper()).idle();
        assertNight(true, settings.get());
        assertNight(true, main.get());
        assertTrue(((RadioButton) settings.get().findViewById(R.id.themeDark)).isChecked());

        click(settings.get(), R.id.themeLight);
        shadowOf(Looper.getMainLooper()).idle();
        assertNight(false, settings.get());
        assertNight(false, main.get());

        settings.destroy();
        main.destroy();
        new Prefs(s).setTheme(2);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.getApplication().onCreate();
        assertNight(true, Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void switchesReachTheCalculatorWhenItComesBack() {
        click(main.get(), R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.keyEquals);
        assertEquals("1,234,567.89", text(s, R.id.textGroupingExample));
        click(s, R.id.switchGrouping, R.id.switchScreenOn, R.id.switchHaptics);
        assertEquals("1234567.89", text(s, R.id.textGroupingExample));
        assertFalse(new Prefs(s).getHaptics());
        assertFalse(Haptics.INSTANCE.getEnabled());

        main.pause().resume();
        assertEquals("12345", text(main.get(), R.id.textPreview));
        int flags = main.get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void dataRowsClearHistoryAndMemoryAndAboutShowsVersionAndPrivacy() {
        new HistoryStore(s).add("1+1", "2");
        click(s, R.id.rowClearHistory);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, new HistoryStore(s).all().size());
        click(s, R.id.rowClearHistory);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new HistoryStore(s).all().isEmpty());
        assertEquals(s.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());

        new Prefs(s).setMemory("5");
        click(s, R.id.rowClearMemory);
        assertNull(new Prefs(s).getMemory());

        assertEquals("Version 1.1.0", text(s, R.id.textVersion));
        click(s, R.id.rowPrivacy);
        Intent view = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(SettingsActivity.PRIVACY_URL, view.getDataString());
    }

    @Test
    public void upArrowClosesConverterTipAndSettings() {
        Activity[] screens = {s, open(ConverterActivity.class, R.id.btnConverter).get(), open(TipActivity.class, R.id.btnTip).get()};
        for (Activity screen : screens) {
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void checkChangeHandlerForwardsToTheChipsListener() {
        Chip chip = new Chip(s, null);
        boolean[] heard = {false};
        chip.setOnCheckedChangeListener((button, checked) -> heard[0] = checked);
        new CheckChangeHandler(chip, 3).onCheckedChanged(chip, true);
        assertTrue(heard[0]);
    }
}
