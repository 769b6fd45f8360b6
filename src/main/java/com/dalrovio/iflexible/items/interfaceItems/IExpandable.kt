package com.dalrovio.iflexible.items.interfaceItems

import com.dalrovio.iflexible.viewholder.FlexibleExpandableViewHolder

/**
 * The interface that represents an expandable item with sub items which should be displayed under
 * this item when it's expanded.
 *
 * @param VH the type of [FlexibleExpandableViewHolder]
 * @param S the type of sub items
 */
interface IExpandable<VH : FlexibleExpandableViewHolder, S : IFlexible<*>> : IFlexible<VH> {

    /**
     * @return the expansion level of this expandable item
     */
    fun getExpansionLevel(): Int

    /**
     * @return true if this item is expanded
     */
    var isExpanded: Boolean

    /**
     * @return the sub items of this expandable item
     */
    fun getSubItems(): List<S>

}
