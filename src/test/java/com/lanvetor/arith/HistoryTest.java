package com.lanvetor.arith;

import static com.lanvetor.arith.TestViews.click;
import static com.lanvetor.arith.TestViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The history sheet that btnHistory opens, and HistoryStore behind it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    private ViewGroup openSheet() {
        click(a, R.id.btnHistory);
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.historyList);
    }

    private static void swipe(View list, float y) {
        long t = SystemClock.uptimeMillis();
        float[] xs = {10, 40, 200, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i, actions[i], xs[i], y, 0);
            list.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void sheetListsUsesDeletesAndClearsHistory() {
        click(a, R.id.key1, R.id.keyAdd, R.id.key1, R.id.keyEquals, R.id.key2, R.id.keyMul, R.id.key3,
                R.id.keyEquals, R.id.key4, R.id.keyMul, R.id.key4, R.id.keyEquals);
        ViewGroup list = openSheet();
        assertEquals(3, list.getChildCount());
        assertEquals("4×4", text(list.getChildAt(0), R.id.itemExpr));
        assertEquals("16", text(list.getChildAt(0), R.id.itemResult));
        assertFalse(text(list.getChildAt(0), R.id.itemTime).isEmpty());

        list.getChildAt(1).performClick();
        assertEquals("6", text(a, R.id.textExpression));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        list = openSheet();
        list.getChildAt(0).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals(2, list.getChildCount());
        assertEquals("2×3", new HistoryStore(a).all().get(0).getExpression());

        shadowOf(Looper.getMainLooper()).idle();
        swipe(list, list.getChildAt(0).getBottom() - 1);
        assertEquals(1, list.getChildCount());
        assertEquals("1+1", text(list.getChildAt(0), R.id.itemExpr));
        assertEquals(1, new HistoryStore(a).all().size());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.btnHistory);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(1, ((ViewGroup) sheet.findViewById(R.id.historyList)).getChildCount());
        sheet.findViewById(R.id.btnClearHistory).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new HistoryStore(a).all().isEmpty());
        assertFalse(sheet.isShowing());

        click(again, R.id.btnHistory);
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.historyEmpty).getVisibility());
    }
}
