package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX RecyclerView: a vertical LinearLayout that shows one row per adapter item
 * and hands its touches to an attached ItemTouchHelper.
 */
public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    ItemTouchHelper touchHelper;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        // Stored only; rows always stack vertically whatever the manager.
        this.layoutManager = layoutManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebind();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** Builds a row for every item; rows of the last pass lose their position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebind() {
        for (ViewHolder holder : holders) holder.position = NO_POSITION;
        holders.clear();
        removeAllViews();
        Adapter raw = adapter;
        // Every item gets a row at once, whereas AndroidX builds and recycles only the visible
        // rows.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = raw.onCreateViewHolder(this, 0);
            raw.onBindViewHolder(holder, i);
            holder.position = i;
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    /** The row under a point of this view, or null. */
    ViewHolder holderAt(float x, float y) {
        View child = null;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (y >= c.getTop() && y < c.getBottom()) child = c;
        }
        for (ViewHolder holder : holders) if (holder.itemView == child) return holder;
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(this, event, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(this, event, true);
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyItemRemoved(int position) {
            // Rebuilds every row from scratch, so all holders get new views and the old ones read
            // NO_POSITION; AndroidX keeps the other rows and animates the removal.
            if (recyclerView != null) recyclerView.rebind();
        }
    }
}
