package com.lanvetor.arith;

/**
 * Holds only the TipActivity and declares no callback methods.
 */
public final class SliderListener {
    public final TipActivity activity;

    public SliderListener(TipActivity activity) {
        this.activity = activity;
    }
}
