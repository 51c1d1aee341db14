package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for AndroidX RecyclerView's LinearLayoutManager: rows stacked top to bottom. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
