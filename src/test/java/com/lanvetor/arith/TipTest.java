/*
 * Robolectric test that opens the tip screen from the main screen's btnTip and checks how the
 * bill, tip percentage and party size feed the tip, total and per-person amounts.
 */
package com.lanvetor.arith;

import static com.lanvetor.arith.TestViews.click;
import static com.lanvetor.arith.TestViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tip calculator that btnTip opens. */
@RunWith(RobolectricTestRunner.class)
public class TipTest {

    @Test
    public void billTipAndPeopleGiveTheAmounts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btnTip);
        // TipActivity is built from the intent that MainActivity actually started.
        TipActivity t = Robolectric.buildActivity(TipActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("0.00", text(t, R.id.textTotal));
        assertEquals("15%", text(t, R.id.textTipPct));

        ((EditText) t.findViewById(R.id.inputBill)).setText("50");
        click(t, R.id.chip20);
        assertEquals("20%", text(t, R.id.textTipPct));
        // Back at 15%: 50 × 0.15 = 7.50 tip, 50 + 7.50 = 57.50 total.
        click(t, R.id.chip15);
        assertEquals("7.50", text(t, R.id.textTip));
        assertEquals("57.50", text(t, R.id.textTotal));
        click(t, R.id.btnPlus, R.id.btnPlus);
        assertEquals("3", text(t, R.id.textPeople));
        // 57.50 / 3 = 19.1666…, shown rounded to 19.17.
        assertEquals("19.17", text(t, R.id.textPerPerson));

        ((Slider) t.findViewById(R.id.sliderTip)).setValue(10);
        // At a slider value of 10, the tip is 50 × 0.10 = 5.00.
        assertEquals("5.00", text(t, R.id.textTip));
        // Three presses from 3 would reach 0, but the count stays at 1.
        click(t, R.id.btnMinus, R.id.btnMinus, R.id.btnMinus);
        assertEquals("1", text(t, R.id.textPeople));
        // A hundred presses stop the count at 99.
        for (int i = 0; i < 100; i++) click(t, R.id.btnPlus);
        assertEquals("99", text(t, R.id.textPeople));

        ((EditText) t.findViewById(R.id.inputBill)).setText("");
        assertEquals("0.00", text(t, R.id.textPerPerson));
    }
}
