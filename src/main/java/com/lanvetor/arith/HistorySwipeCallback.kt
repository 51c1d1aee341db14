/*
 * Turns left or right swipes on history rows into deletions, with dragging off; the adapter
 * removes the row, then the activity's history drops the returned entry.
 */
package com.lanvetor.arith

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

// Swiping a row removes it from the adapter and from the history store.
class HistorySwipeCallback(
    private val items: MutableList<HistoryItem>,
    private val adapter: HistoryAdapter,
    private val activity: MainActivity,
    private val list: RecyclerView,
    private val empty: TextView,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, t: RecyclerView.ViewHolder) = false
    override fun onSwiped(vh: RecyclerView.ViewHolder, dir: Int) {
        val pos = vh.bindingAdapterPosition
        // NO_POSITION (-1) means the holder is no longer bound; the size check skips stale
        // positions.
        if (pos < 0 || pos >= items.size) return
        val removed = adapter.removeAt(pos)
        activity.history.remove(removed)
        Haptics.tap(list)
        // Checked after removal, so deleting the last entry shows the empty label.
        empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
