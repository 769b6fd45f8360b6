package com.dalrovio.iflexible.items.interfaceItems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter

/**
 * An item of a [FlexibleAdapter]: it creates and binds its own view holder.
 *
 * @param VH the type of [RecyclerView.ViewHolder] the item creates
 */
interface IFlexible<VH : RecyclerView.ViewHolder> {

    /**
     * The layout of the item; items of one layout share view holders. 0 lets the adapter tell
     * items apart by their class.
     */
    fun getLayoutRes(): Int

    fun isSelectable(): Boolean

    fun setSelectable(selectable: Boolean)

    fun isDraggable(): Boolean

    fun createViewHolder(parent: ViewGroup, adapter: FlexibleAdapter<*>): VH

    fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>
    )
}
