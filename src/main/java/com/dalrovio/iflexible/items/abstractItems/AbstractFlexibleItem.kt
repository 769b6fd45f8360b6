package com.dalrovio.iflexible.items.abstractItems

import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.items.interfaceItems.IFlexible

/**
 * The base item: not selectable and not draggable unless a subclass says so.
 */
abstract class AbstractFlexibleItem<VH : RecyclerView.ViewHolder> : IFlexible<VH> {

    private var selectable = false

    override fun getLayoutRes(): Int = 0

    override fun isSelectable(): Boolean = selectable

    override fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    override fun isDraggable(): Boolean = false
}
