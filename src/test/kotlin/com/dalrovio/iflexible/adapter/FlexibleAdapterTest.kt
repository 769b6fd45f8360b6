/*
 * Exercises FlexibleAdapter selection and endless loading with Row items that carry only a number
 * n. Selection is checked through toggles, a removal that shifts positions and a switch to single
 * mode. Endless loading is driven by binding view holders at chosen positions, which is when the
 * adapter decides whether to ask its listener for another page.
 */
package com.dalrovio.iflexible.adapter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.items.abstractItems.AbstractFlexibleItem
import com.dalrovio.iflexible.listener.EndlessScrollListener
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlexibleAdapterTest {

    private class Row(val n: Int, private val canSelect: Boolean = true) : AbstractFlexibleItem<FlexibleViewHolder>() {
        override fun isSelectable() = canSelect
        override fun createViewHolder(parent: ViewGroup, adapter: FlexibleAdapter<*>) =
            FlexibleViewHolder(View(parent.context), adapter)
        override fun bindViewHolder(adapter: FlexibleAdapter<*>, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) = Unit
    }

    private fun rows(range: IntRange) = range.map { Row(it) }

    /**
     * Binding the holder for a position is what triggers the endless check; idling the main looper
     * then runs anything the adapter posted, so it has happened before the next assertion.
     */
    private fun FlexibleAdapter<*>.bind(position: Int) {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        onBindViewHolder(onCreateViewHolder(parent, getItemViewType(position)), position)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun selectionFollowsModeSelectabilityAndRemovals() {
        val adapter = FlexibleAdapter(rows(0..3) + Row(4, canSelect = false))
        adapter.toggleSelection(3)
        adapter.toggleSelection(1)
        // Row 4 is not selectable, so this toggle leaves the selection at positions 1 and 3.
        adapter.toggleSelection(4)
        assertEquals(listOf(1, 3), adapter.selectedItems.map { it.n })
        // Removing position 0 moves the selected rows 1 and 3 down to positions 0 and 2.
        adapter.removeItem(0)
        assertEquals(listOf(0, 2), (0..3).filter { adapter.isSelected(it) })
        adapter.mode = FlexibleAdapter.MODE_SINGLE
        // In single mode one toggle leaves a single selected item: row n = 2, which now sits at
        // position 1.
        adapter.toggleSelection(1)
        assertEquals(listOf(2), adapter.selectedItems.map { it.n })
    }

    @Test
    fun endlessLoadsPagesUntilOneComesBackShort() {
        val progress = Row(-1, canSelect = false)
        val asked = mutableListOf<Int>()
        var noMore = false
        val adapter = FlexibleAdapter(rows(0..9)).setEndlessScrollListener(object : EndlessScrollListener {
            override fun onLoadMore(adapter: FlexibleAdapter<*>, lastPosition: Int, currentPage: Int) {
                asked += currentPage
            }
            override fun noMoreLoad(adapter: FlexibleAdapter<*>, newItemsSize: Int) {
                noMore = true
            }
        }, progress).apply {
            endlessPageSize = 10
            endlessScrollThreshold = 2
        }
        // With ten items and a threshold of 2, position 7 does not ask while position 8 (10 − 2)
        // does, for page 0, and the progress row is appended at index 10.
        adapter.bind(7)
        assertEquals(emptyList<Int>(), asked)
        adapter.bind(8)
        assertEquals(listOf(0), asked)
        assertEquals(progress, adapter.getItem(10))
        // A load already under way is not asked for again.
        adapter.bind(9)
        assertEquals(listOf(0), asked)

        adapter.onLoadMoreComplete(rows(10..19))
        assertEquals((0..19).toList(), (0 until adapter.itemCount).map { adapter.getItem(it)!!.n })
        adapter.bind(19)
        // Three items are fewer than the page size of 10, so noMoreLoad is called and binding the
        // new last row asks for nothing and adds no progress row.
        adapter.onLoadMoreComplete(rows(20..22))
        assertEquals(listOf(0, 1), asked)
        assertEquals(true, noMore)
        adapter.bind(22)
        assertEquals(23, adapter.itemCount)
        assertEquals(listOf(0, 1), asked)
    }

    @Test
    fun aFirstPageShorterThanAPageLoadsNothing() {
        var asked = false
        val adapter = FlexibleAdapter(rows(0..2)).setEndlessScrollListener(object : EndlessScrollListener {
            override fun onLoadMore(adapter: FlexibleAdapter<*>, lastPosition: Int, currentPage: Int) {
                asked = true
            }
            override fun noMoreLoad(adapter: FlexibleAdapter<*>, newItemsSize: Int) = Unit
        }, Row(-1)).apply { endlessPageSize = 100 }
        // A first list shorter than the page size already counts as the last page, so nothing is
        // asked and no progress row is added.
        adapter.bind(2)
        assertEquals(false, asked)
        assertEquals(3, adapter.itemCount)
    }
}
