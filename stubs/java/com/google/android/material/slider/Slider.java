package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material Components' Slider: a framework SeekBar (android:max, android:progress)
 * whose whole steps are the slider's values.
 */
public class Slider extends SeekBar {
    private final List<OnChangeListener> listeners = new ArrayList<>();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (OnChangeListener l : listeners) l.onValueChange(Slider.this, progress, fromUser);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    public float getValue() {
        return getProgress();
    }

    public void setValue(float value) {
        // Rounds to a whole step, and SeekBar clamps it to 0..max; Material's Slider stores the
        // float itself.
        setProgress(Math.round(value));
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }
}
