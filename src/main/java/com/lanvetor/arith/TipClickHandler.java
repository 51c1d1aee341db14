package com.lanvetor.arith;

import android.view.View;

/**
 * Kind 0 lowers the people count, any other kind raises it; both recompute and keep it within 1 to
 * 99.
 */
public final class TipClickHandler implements View.OnClickListener {
    public final TipActivity activity;
    public final int kind;

    public TipClickHandler(TipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: TipActivity.decreasePeople(activity, v); break;
            default: TipActivity.increasePeople(activity, v); break;
        }
    }
}
