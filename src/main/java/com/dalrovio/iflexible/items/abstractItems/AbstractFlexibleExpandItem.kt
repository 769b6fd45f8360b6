package com.dalrovio.iflexible.items.abstractItems

import com.dalrovio.extensions.hasPosition
import com.dalrovio.iflexible.items.interfaceItems.IExpandable
import com.dalrovio.iflexible.items.interfaceItems.IFlexible
import com.dalrovio.iflexible.viewholder.FlexibleExpandableViewHolder

/**
 * An abstract expandable item holding a mutable list of sub items.
 */
abstract class AbstractFlexibleExpandItem<VH : FlexibleExpandableViewHolder, S : IFlexible<*>> @JvmOverloads constructor(subItems: MutableList<S> = ArrayList())
    : AbstractFlexibleItem<VH>(), IExpandable<VH, S> {

    /**
     * The subItems of this item.
     */
    private var items = subItems
    /**
     * The expanded state of this item. True if expanded, false otherwise.
     */
    var isExpand = false

    /**
     * Both isExpanded and isExpand read and write the same flag, so either one can be used to
     * toggle the item.
     */
    override var isExpanded: Boolean
        get() = isExpand
        set(expand) {
            isExpand = expand
        }

    /** {@inheritDoc}  */
    override fun getSubItems(): List<S> {
        // Returns the live backing list rather than a copy, so later add and remove calls show up
        // to anyone holding it.
        return items
    }

    /**
     * Always 0 here; only a subclass that overrides this reports a deeper level.
     */
    override fun getExpansionLevel(): Int {
        return 0
    }

    fun hasSubItems(): Boolean {
        return items.isNotEmpty()
    }

    /**
     * Set the subItems of this item.
     *
     * Note: The given list is copied into a new mutable list.
     *
     * @param subItems The subItems of this item.
     * @return this.
     */
    fun setSubItems(subItems: List<S>): AbstractFlexibleExpandItem<VH, S> {
        // The list is copied, so later changes to the caller's list never reach this item, unlike
        // the constructor argument, which is kept as is.
        items = subItems.toMutableList()
        return this
    }

    /**
     * Adds the given subItems at the specified position of [items], or at the end if the
     * position is out of bounds.
     *
     * @param position The position to add.
     * @param subItems The subItems to add.
     * @return this.
     */
    fun addSubItems(position: Int, subItems: List<S>): AbstractFlexibleExpandItem<VH, S> {
        // Any position that hasPosition rejects appends instead of throwing.
        if (this.items.hasPosition(position)) {
            this.items.addAll(position, subItems)
        } else {
            this.items.addAll(subItems)
        }
        return this
    }

    /**
     * Adds a new [S] as the last item of [items].
     *
     * @param subItem The item to add.
     * @return this.
     */
    fun addSubItem(subItem: S): AbstractFlexibleExpandItem<VH, S> {
        this.items.add(subItem)
        return this
    }

    /**
     * Adds a new [S] at the selected index, or at the end if the index is out of bounds.
     *
     * @param position The position to add.
     * @param subItem  The item to add.
     * @return this.
     */
    fun addSubItem(position: Int, subItem: S): AbstractFlexibleExpandItem<VH, S> {
        if (this.items.hasPosition(position)) {
            this.items.add(position, subItem)
        } else {
            // Falls back to the single-item append, so both paths end at the tail.
            addSubItem(subItem)
        }
        return this
    }

    /**
     * Gets the number of subItems.
     *
     * @return The number of subItems of this item.
     */
    fun getSubItemsCount(): Int {
        return items.size
    }

    /**
     * Returns the subItem at the specified position in this items.
     *
     * @param position The position of the element to return.
     * @return The subItem at the specified position or null if it has no subItems yet or if the
     * position is out of bounds.
     */
    fun getSubItem(position: Int): S? {
        // getOrNull gives null for a negative index or one at or past size, never an exception.
        return items.getOrNull(position)
    }

    /**
     * Returns the position in this items of the specified element.
     *
     * @param subItem The subItem to search for, null not allowed.
     * @return The position of the specified element or -1 if this items does not contain the element.
     */
    fun getSubItemPosition(subItem: S): Int {
        return items.indexOf(subItem)
    }

    /**
     * Returns true if this items contains the specified element.
     *
     * @param subItem The subItem to check for, null not allowed.
     * @return True if the subItem is found in this.items, false otherwise.
     */
    operator fun contains(subItem: S): Boolean {
        return items.contains(subItem)
    }

    /**
     * Removes the specified element from the [items].
     *
     * @param item The element to remove.
     * @return true if the item was successfully removed, otherwise false (also when item is null).
     */
    fun removeSubItem(item: S?): Boolean {
        // Removes only the first equal element; any duplicates stay.
        return item != null && items.remove(item)
    }

    /**
     * Removes the specified elements from the [items].
     *
     * @param subItems The elements to remove.
     * @return true if the elements were successfully removed, otherwise false.
     */
    fun removeSubItems(subItems: List<S>?): Boolean {
        // Removes every element equal to any entry and returns true if at least one went; an empty
        // or null list returns false.
        return subItems != null && items.removeAll(subItems)
    }

    /**
     * Removes the element at the specified position in this list.
     *
     * @param position The position of the element to remove.
     * @return true if the item was successfully removed, otherwise false.
     */
    fun removeSubItem(position: Int): Boolean {
        if (items.hasPosition(position)) {
            items.removeAt(position)
            return true
        } else {
            return false
        }
    }
}
