/*
 * Test helpers that drive the views of a running activity the way a user would. They click buttons
 * by id in the order given, read a TextView's text, and read the clipboard's first item.
 */
package com.lanvetor.arith;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Clicks and reads views of a started screen the way a user does. */
final class TestViews {

    private TestViews() {
    }

    static void click(Activity activity, int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String clipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This throws if nothing has been copied, because getPrimaryClip then returns null.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
