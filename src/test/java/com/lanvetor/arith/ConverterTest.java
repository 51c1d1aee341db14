package com.lanvetor.arith;

import static com.lanvetor.arith.TestViews.click;
import static com.lanvetor.arith.TestViews.clipboard;
import static com.lanvetor.arith.TestViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The unit converter that btnConverter opens. */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

    private final ConverterActivity c = open();

    private static ConverterActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btnConverter);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ConverterActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ConverterActivity.class, started).setup().get();
    }

    private ViewGroup tabs() {
        return (ViewGroup) ((ViewGroup) c.findViewById(R.id.tabs)).getChildAt(0);
    }

    private void convert(int tab, int from, int to, String value) {
        tabs().getChildAt(tab).performClick();
        ((Spinner) c.findViewById(R.id.spinnerFrom)).setSelection(from);
        ((Spinner) c.findViewById(R.id.spinnerTo)).setSelection(to);
        ((EditText) c.findViewById(R.id.inputValue)).setText(value);
    }

    @Test
    public void convertsSwapsAndRejectsText() {
        assertEquals(Units.INSTANCE.getCategories().size(), tabs().getChildCount());
        assertEquals("Temperature", ((TextView) tabs().getChildAt(4)).getText().toString());
        assertEquals(1, ((Spinner) c.findViewById(R.id.spinnerTo)).getSelectedItemPosition());

        convert(0, 7, 3, "5");
        assertEquals("8.04672", text(c, R.id.textResult));
        assertEquals("km", text(c, R.id.textResultUnit));
        click(c, R.id.btnSwap);
        assertEquals("mi", text(c, R.id.textResultUnit));
        ((EditText) c.findViewById(R.id.inputValue)).setText("8.04672");
        assertEquals("5", text(c, R.id.textResult));

        convert(4, 1, 0, "212");
        assertEquals("100", text(c, R.id.textResult));
        assertEquals("°C", text(c, R.id.textResultUnit));
        assertTrue(c.findViewById(R.id.textResult).performLongClick());
        assertEquals("100", clipboard(c));

        EditText input = c.findViewById(R.id.inputValue);
        input.setText("abc");
        assertEquals(c.getString(R.string.invalid_number), String.valueOf(input.getError()));
        assertEquals("", text(c, R.id.textResult));
        assertFalse(c.findViewById(R.id.textResult).performLongClick());
        input.setText("");
        assertNull(input.getError());
    }
}
