package com.dalrovio.iflexible.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter

/**
 * A holder that reports taps and long presses on its row to the adapter's listeners, by the
 * position the row has when the event happens.
 */
open class FlexibleViewHolder(view: View, val adapter: FlexibleAdapter<*>) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            val position = absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemClickListener?.onItemClick(adapter, it, position)
            }
        }
        view.setOnLongClickListener {
            val listener = adapter.onItemLongClickListener
            val position = absoluteAdapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(adapter, position)
                true
            } else {
                false
            }
        }
    }
}
