package com.lanvetor.arith

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvetor.arith.databinding.ItemHistoryBinding
import java.text.DateFormat
import java.util.Date

/** History rows: expression, grouped result and time; tap and long press report the item. */
class HistoryAdapter(
    private val items: MutableList<HistoryItem>,
    private val onClick: (HistoryItem) -> Unit,
    private val onLongClick: (HistoryItem) -> Unit,
) : RecyclerView.Adapter<HistoryAdapter.Holder>() {

    class Holder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.itemExpr.text = item.expression
        holder.binding.itemResult.text = Expr.group(item.result)
        holder.binding.itemTime.text =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(item.time))
        holder.itemView.setOnClickListener { onClick(item) }
        holder.itemView.setOnLongClickListener { onLongClick(item); true }
    }

    override fun getItemCount() = items.size

    fun removeAt(position: Int): HistoryItem {
        val item = items.removeAt(position)
        notifyItemRemoved(position)
        return item
    }
}
