package com.dalrovio.iflexible.items.abstractItems

import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.items.interfaceItems.IHeader
import com.dalrovio.iflexible.items.interfaceItems.ISectionable

/**
 * An abstract sectionable item with the base methods already implemented, used to facilitate
 * creation of items that belong to a section header.
 */
abstract class AbstractFlexibleSectionableItem<VH : RecyclerView.ViewHolder, H : IHeader<*>> : AbstractFlexibleItem<VH>(), ISectionable<VH, H> {
    /**
     * The header of this item.
     */
    var sectionHeader: H? = null

    init {
        // Every sectionable item starts selectable; a subclass init runs afterwards and can turn
        // this off.
        setSelectable(true)
    }

    /** {@inheritDoc}  */
    override fun getHeader(): H? {
        return sectionHeader
    }

    /** {@inheritDoc}  */
    override fun setHeader(header: IHeader<*>?) {
        // A null header clears the stored one.
        sectionHeader = header as? H
    }

}
