package com.dalrovio.iflexible.adapter

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.items.interfaceItems.IFlexible
import com.dalrovio.iflexible.listener.EndlessScrollListener
import com.dalrovio.iflexible.listener.OnItemClickListener
import com.dalrovio.iflexible.listener.OnItemLongClickListener

/**
 * A RecyclerView adapter over [IFlexible] items: each item creates and binds its own view holder.
 * It keeps a selection of positions and can load pages when the list nears its end.
 */
open class FlexibleAdapter<T : IFlexible<*>>(items: List<T>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MODE_IDLE = 0
        const val MODE_SINGLE = 1
        const val MODE_MULTI = 2
    }

    /** The rows: the caller's items plus, while a page loads, the progress item at the end. */
    private val items: MutableList<IFlexible<*>> = ArrayList(items.orEmpty())

    /** View type to the class of the items that have it, so a holder is made by such an item. */
    private val viewTypes = HashMap<Int, Class<*>>()

    var onItemClickListener: OnItemClickListener? = null
        private set
    var onItemLongClickListener: OnItemLongClickListener? = null
        private set

    /** MODE_IDLE selects nothing, MODE_SINGLE keeps at most one row, MODE_MULTI any number. */
    var mode = MODE_MULTI

    /** True while an action mode shows the selection (rows draw their check marks). */
    var isActionModeStateEnable = false

    private val selectedPositions = sortedSetOf<Int>()

    private var endlessListener: EndlessScrollListener? = null
    private var progressItem: IFlexible<*>? = null

    /** Items a page holds; a page with fewer ends the loading. 0: pages are not counted. */
    var endlessPageSize = 0

    /** Loading starts when a row this close to the last one is bound. */
    var endlessScrollThreshold = 1

    private var endlessLoading = false
    private var endlessHasMore = true
    private var endlessCurrentPage = 0
    private val handler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    fun getItem(position: Int): T? = items.getOrNull(position) as T?

    fun addListener(listener: Any): FlexibleAdapter<T> {
        if (listener is OnItemClickListener) onItemClickListener = listener
        if (listener is OnItemLongClickListener) onItemLongClickListener = listener
        return this
    }

    /** Inserts the item at position, or at the end when position is past it. */
    fun addItem(position: Int, item: T) {
        val at = position.coerceIn(0, mainItemCount())
        items.add(at, item)
        shiftSelection(at, 1)
        notifyItemInserted(at)
    }

    fun removeItem(position: Int) {
        if (position !in 0 until mainItemCount()) return
        items.removeAt(position)
        selectedPositions.remove(position)
        shiftSelection(position, -1)
        notifyItemRemoved(position)
    }

    /** Replaces every row; the selection is cleared. */
    fun updateDataSet(newItems: List<T>?) {
        items.clear()
        items.addAll(newItems.orEmpty())
        selectedPositions.clear()
        endlessLoading = false
        notifyDataSetChanged()
    }

    // ---- Selection ----

    fun isSelected(position: Int): Boolean = position in selectedPositions

    /** Selects or deselects the row, if its item is selectable, and redraws it. */
    fun toggleSelection(position: Int) {
        if (mode == MODE_IDLE || items.getOrNull(position)?.isSelectable() != true) return
        if (!selectedPositions.remove(position)) {
            if (mode == MODE_SINGLE) clearSelection()
            selectedPositions.add(position)
        }
        notifyItemChanged(position)
    }

    /** Adds these positions to the selection, skipping rows that don't exist or can't be selected. */
    fun addAdjustedSelection(positions: List<Int>) {
        positions.filter { items.getOrNull(it)?.isSelectable() == true }
            .forEach { selectedPositions.add(it) }
    }

    /** The selected items, in list order. */
    @Suppress("UNCHECKED_CAST")
    val selectedItems: List<T>
        get() = selectedPositions.mapNotNull { items.getOrNull(it) as T? }

    internal val selectedItemCount: Int
        get() = selectedPositions.size

    internal fun clearSelection() {
        val previous = selectedPositions.toList()
        selectedPositions.clear()
        previous.forEach { notifyItemChanged(it) }
    }

    private fun shiftSelection(from: Int, by: Int) {
        val moved = selectedPositions.filter { it >= from }
        selectedPositions.removeAll(moved.toSet())
        moved.forEach { selectedPositions.add(it + by) }
    }

    // ---- Endless scrolling ----

    /**
     * Calls [listener] to load the next page when a row near the end is bound, showing
     * [progressItem] at the end until [onLoadMoreComplete].
     */
    fun setEndlessScrollListener(listener: EndlessScrollListener, progressItem: IFlexible<*>): FlexibleAdapter<T> {
        endlessListener = listener
        this.progressItem = progressItem
        return this
    }

    /** Removes the progress item and appends the page; a short page ends the loading. */
    fun onLoadMoreComplete(newItems: List<T>?) {
        val page = newItems.orEmpty()
        val progressPosition = items.indexOf(progressItem)
        if (progressPosition >= 0) {
            items.removeAt(progressPosition)
            notifyItemRemoved(progressPosition)
        }
        endlessLoading = false
        endlessCurrentPage++
        val start = items.size
        items.addAll(page)
        notifyItemRangeInserted(start, page.size)
        if (endlessPageSize > 0 && page.size < endlessPageSize) {
            endlessHasMore = false
            endlessListener?.noMoreLoad(this, page.size)
        }
    }

    private fun mainItemCount(): Int = items.size - if (endlessLoading && progressItem in items) 1 else 0

    private fun loadMoreIfNeeded(position: Int) {
        val listener = endlessListener ?: return
        if (endlessLoading || !endlessHasMore) return
        val count = mainItemCount()
        if (position < count - endlessScrollThreshold) return
        // The pages loaded so far (the first one included) are not full: there is nothing more.
        if (endlessPageSize > 0 && count < endlessPageSize * (endlessCurrentPage + 1)) {
            endlessHasMore = false
            listener.noMoreLoad(this, count)
            return
        }
        endlessLoading = true
        // Rows can't be inserted while the RecyclerView binds, so this runs right after.
        handler.post {
            progressItem?.let {
                items.add(it)
                notifyItemInserted(items.size - 1)
            }
            listener.onLoadMore(this, count - 1, endlessCurrentPage)
        }
    }

    // ---- RecyclerView.Adapter ----

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val type = item.getLayoutRes().takeIf { it != 0 } ?: item.javaClass.name.hashCode()
        viewTypes[type] = item.javaClass
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemClass = viewTypes[viewType]
        val item = items.first { it.javaClass == itemClass }
        return item.createViewHolder(parent, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        items[position].bindViewHolder(this, holder, position, payloads)
        loadMoreIfNeeded(position)
    }
}
