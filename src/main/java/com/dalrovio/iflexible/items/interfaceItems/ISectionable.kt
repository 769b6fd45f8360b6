package com.dalrovio.iflexible.items.interfaceItems

import androidx.recyclerview.widget.RecyclerView

/**
 * The interface that represents an item to be displayed in a section.
 *
 * @param VH the type of [RecyclerView.ViewHolder]
 * @param H  the type of the section header for this item
 */
interface ISectionable<VH : RecyclerView.ViewHolder, H : IHeader<*>> : IFlexible<VH> {

    /**
     * @return the header for this item if present, null otherwise
     */
    fun getHeader(): H?

    /**
     * @param header the `IHeader` of this Item
     */
    fun setHeader(header: IHeader<*>?)

}
