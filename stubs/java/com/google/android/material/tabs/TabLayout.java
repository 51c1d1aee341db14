package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material Components' TabLayout: a scrolling row of text tabs, the selected one
 * solid and the others faded; the first tab added is selected.
 */
public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view);
        if (selected == null) tab.select();
    }

    public Tab getTabAt(int index) {
        // Throws for an index outside the tabs, whereas Material's TabLayout returns null.
        return tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        final TextView view = new TextView(getContext());
        int position;

        Tab() {
            view.setPadding(32, 24, 32, 24);
            view.setAlpha(0.5f);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            Tab old = selected;
            selected = this;
            if (old != null) old.view.setAlpha(0.5f);
            view.setAlpha(1f);
            // Each listener gets unselected and then selected in turn; Material's TabLayout sends
            // unselected to every listener before sending selected to any.
            for (OnTabSelectedListener l : listeners) {
                if (old == this) {
                    l.onTabReselected(this);
                } else {
                    if (old != null) l.onTabUnselected(old);
                    l.onTabSelected(this);
                }
            }
        }
    }
}
