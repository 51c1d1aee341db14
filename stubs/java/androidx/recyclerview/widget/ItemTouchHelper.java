package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Stand-in for AndroidX RecyclerView's ItemTouchHelper: a horizontal drag of a row further than a
 * third of the list's width calls the callback's onSwiped for that row.
 */
public class ItemTouchHelper {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    private final SimpleCallback callback;
    private RecyclerView.ViewHolder touched;
    private float downX;
    private float downY;

    public ItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.touchHelper = this;
    }

    /** Follows a gesture; true once it is a horizontal drag, which the list then keeps. */
    boolean onTouch(RecyclerView list, MotionEvent event, boolean dragging) {
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touched = list.holderAt(downX, downY);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                return dragging || touched != null && Math.abs(dx) > ViewConfiguration.get(list.getContext()).getScaledTouchSlop()
                        && Math.abs(dx) > Math.abs(event.getY() - downY);
            case MotionEvent.ACTION_UP:
                int direction = dx < 0 ? LEFT : RIGHT;
                // Needs a drag past a third of the list's width and ignores flings; AndroidX's
                // default threshold is half the row, and a fast fling also swipes there.
                if (dragging && touched != null && Math.abs(dx) > list.getWidth() / 3f
                        && (callback.swipeDirs & direction) != 0) {
                    callback.onSwiped(touched, direction);
                }
                touched = null;
                return dragging;
            default:
                return dragging;
        }
    }

    public abstract static class SimpleCallback {
        final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            // dragDirs is ignored, and onMove is never called; AndroidX uses dragDirs for
            // drag-to-reorder.
            this.swipeDirs = swipeDirs;
        }

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }
}
