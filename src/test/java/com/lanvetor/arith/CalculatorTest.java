package com.lanvetor.arith;

import static com.lanvetor.arith.TestViews.click;
import static com.lanvetor.arith.TestViews.clipboard;
import static com.lanvetor.arith.TestViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Keypad, scientific panel, memory and Ans, copy and paste, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity a = controller.get();

    private String expression() {
        return text(a, R.id.textExpression);
    }

    private String preview() {
        return text(a, R.id.textPreview);
    }

    @Test
    public void keypadPreviewsEvaluatesAndSurvivesRotation() {
        assertEquals("0", expression());
        click(a, R.id.key1, R.id.key2, R.id.keyAdd, R.id.key3, R.id.keyMul, R.id.key4);
        assertEquals("12+3×4", expression());
        assertEquals("24", preview());
        click(a, R.id.keyEquals);
        assertEquals("24", preview());

        click(a, R.id.keyClear, R.id.keyParen, R.id.key2, R.id.keySub, R.id.key5, R.id.keyParen,
                R.id.keyDiv, R.id.key4, R.id.keyPct);
        assertEquals("(2−5)÷4%", expression());
        assertEquals("-75", preview());
        click(a, R.id.keyClear, R.id.key2, R.id.key0, R.id.key0, R.id.keyAdd, R.id.key1, R.id.key0,
                R.id.keyPct, R.id.keyEquals);
        assertEquals("220", preview());

        click(a, R.id.keyClear, R.id.key5, R.id.keyNeg);
        assertEquals("−5", expression());
        click(a, R.id.keyDot, R.id.key5, R.id.keyBackspace);
        assertEquals("−5.", expression());
        a.findViewById(R.id.keyBackspace).performLongClick();
        assertEquals("0", expression());

        click(a, R.id.key5, R.id.keyDiv, R.id.key0, R.id.keyEquals);
        assertEquals("Can't divide by zero", preview());

        controller.recreate();
        assertEquals("5÷0", text(controller.get(), R.id.textExpression));
    }

    @Test
    public void scientificPanelTogglesAndKeepsAngleMode() {
        View panel = a.findViewById(R.id.sci);
        assertEquals(View.GONE, panel.getVisibility());
        click(a, R.id.btnSci);
        assertEquals(View.VISIBLE, panel.getVisibility());
        TextView pi = a.findViewById(R.id.keyPi);
        TransformationMethod drawn = pi.getTransformationMethod();
        assertEquals("π", (drawn == null ? pi.getText() : drawn.getTransformation(pi.getText(), pi)).toString());

        click(a, R.id.keySin, R.id.key3, R.id.key0, R.id.keyEquals);
        assertEquals("0.5", preview());
        click(a, R.id.keyInv, R.id.keySin, R.id.key1, R.id.keyEquals);
        assertEquals("asin(1)", expression());
        assertEquals("90", preview());
        click(a, R.id.keyInv, R.id.keyPi, R.id.keySquare, R.id.keyEquals);
        assertEquals("9.86960440109", preview());
        click(a, R.id.key2, R.id.keyPow, R.id.key3, R.id.keyFact, R.id.keyEquals);
        assertEquals("64", preview());
        click(a, R.id.keySqrt, R.id.key1, R.id.key6, R.id.keyParen, R.id.keyEquals, R.id.keyRecip, R.id.keyEquals);
        assertEquals("0.25", preview());
        click(a, R.id.key8, R.id.keyDiv, R.id.key4, R.id.keyRecip, R.id.keyEquals);
        assertEquals("32", preview());

        click(a, R.id.keyRadDeg);
        assertEquals("RAD", text(a, R.id.textMode));
        assertEquals("RAD", new Prefs(a).getAngleMode());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.btnSci, R.id.keyCos, R.id.keyPi, R.id.keyEquals);
        assertEquals("-1", text(again, R.id.textPreview));
    }

    @Test
    @Config(qualifiers = "land")
    public void scientificPanelIsShownInLandscape() {
        assertEquals(View.VISIBLE, a.findViewById(R.id.sci).getVisibility());
    }

    @Test
    public void memoryAndAns() {
        click(a, R.id.key5, R.id.keyMplus);
        assertEquals("Memory: 5", ShadowToast.getTextOfLatestToast());
        click(a, R.id.keyClear, R.id.key2, R.id.keyMminus);
        assertEquals("3", new Prefs(a).getMemory());
        click(a, R.id.keyClear, R.id.keyMr);
        assertEquals("3", expression());
        click(a, R.id.keyMc);
        assertNull(new Prefs(a).getMemory());
        click(a, R.id.keyMr);
        assertEquals(a.getString(R.string.memory_empty), ShadowToast.getTextOfLatestToast());

        click(a, R.id.keyClear, R.id.key4, R.id.keySub, R.id.key9, R.id.keyEquals, R.id.keyClear, R.id.key2, R.id.keyAns);
        assertEquals("2×(−5)", expression());
    }

    @Test
    public void copyAndPaste() {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        click(a, R.id.key6, R.id.key0, R.id.key0, R.id.key0, R.id.keyDiv, R.id.key4);
        a.findViewById(R.id.textPreview).performLongClick();
        assertEquals("1,500", clipboard(a));

        cm.setPrimaryClip(ClipData.newPlainText("x", "1,234 * 2"));
        click(a, R.id.keyClear, R.id.btnPaste);
        assertEquals("1234×2", expression());
        click(a, R.id.keyEquals);
        a.findViewById(R.id.textExpression).performLongClick();
        assertEquals("2,468", clipboard(a));

        cm.setPrimaryClip(ClipData.newPlainText("x", "7"));
        click(a, R.id.keyClear, R.id.key3);
        a.findViewById(R.id.textExpression).performLongClick();
        assertEquals("3×7", expression());
        click(a, R.id.btnCopy);
        assertEquals("21", clipboard(a));

        cm.setPrimaryClip(ClipData.newPlainText("x", "abc"));
        click(a, R.id.btnPaste);
        assertEquals(a.getString(R.string.nothing_to_paste), ShadowToast.getTextOfLatestToast());
        assertEquals("3×7", expression());
    }
}
