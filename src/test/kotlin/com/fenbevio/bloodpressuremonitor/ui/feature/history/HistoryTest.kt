/*
 * Tests the history screen through AppDriver, whose toHome gives a running app at home along with
 * view lookup, looper waits, the current destination and menu clicks. openHistoryWith first opens
 * history so that its HistoryViewModel exists, then takes the repository from it. It inserts
 * readings at minute offsets from a base time, goes back, and reopens the screen so the list loads
 * them. The tests cover newest-first paging, selection versus full deletion through ConfirmDialog,
 * and opening a row for editing.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.history

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.ui.AppDriver
import com.fenbevio.bloodpressuremonitor.ui.item.HistoryInfoItemUI
import ji.common.ui.ConfirmDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own app here.
     */
    private val app = AppDriver().toHome()
    /**
     * Seconds are set but milliseconds keep the current time's value. Every check uses differences
     * from base divided by 60000, so those milliseconds cancel out.
     */
    private val base = Calendar.getInstance().apply { set(2024, 0, 1, 12, 0, 0) }

    private fun list() = app.view<RecyclerView>(R.id.rcvHistory)
    /**
     * Rows are read from the adapter rather than from views, so rows off screen still count.
     * Entries that are not HistoryInfoItemUI are dropped, and a missing list or adapter gives an
     * empty list.
     */
    private fun rows() = (list()?.adapter as? FlexibleAdapter<*>)?.let { a ->
        (0 until a.itemCount).mapNotNull { a.getItem(it) as? HistoryInfoItemUI }
    }.orEmpty()

    /** Opens history from the tracker's "view all", after storing readings [minutes] after base. */
    private fun openHistoryWith(minutes: List<Int>) {
        app.view<View>(R.id.btnViewAll).performClick()
        app.idleUntil { app.destination == R.id.historyFragment }
        // The view model is obtained for the current screen fragment, so history must already be
        // open at this point.
        val repo = ViewModelProvider(app.screen())[HistoryViewModel::class.java].appRepo
        runBlocking {
            minutes.forEach { m ->
                val date = (base.clone() as Calendar).apply { add(Calendar.MINUTE, m) }
                // sys varies with m % 60, so minute 104 gives 144. Every reading gets tags 1 and
                // 3, which the editing test reads back as names.
                repo.insertOrUpdateBlood(BloodItem(sys = 100 + m % 60, dia = 70, pulse = 60, date = date, noteIds = listOf(1L, 3L)))
            }
        }
        // Leaving and reopening rebuilds the screen, so it loads readings inserted after it first
        // opened.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idleUntil { app.destination == R.id.homeFragment }
        app.view<View>(R.id.btnViewAll).performClick()
        app.idleUntil { app.destination == R.id.historyFragment && rows().isNotEmpty() }
    }

    private fun confirm() {
        app.idleUntil { app.screen().childFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = app.screen().childFragmentManager.fragments.first { it is ConfirmDialog }
        dialog.requireView().findViewById<View>(R.id.buttonConfirm).performClick()
    }

    @Test
    fun newestFirstInPagesOf100() {
        // 105 readings at minutes 0 to 104 are inserted in random order, so the order on screen
        // must come from the dates.
        openHistoryWith((0 until 105).shuffled())
        assertEquals(100, rows().size)
        val times = rows().map { it.item.date.timeInMillis }
        assertEquals(times.sortedDescending(), times)
        // The newest reading is base + 104 minutes: (first - base) / 60000 = 104.
        assertEquals(104, ((times.first() - base.timeInMillis) / 60000).toInt())

        // Scrolling to the last loaded row brings the next page, which holds the remaining 5 rows,
        // down to minute 0.
        list().scrollToPosition(99)
        app.idleUntil { rows().size == 105 }
        assertEquals(0L, (rows().last().item.date.timeInMillis - base.timeInMillis) / 60000)
    }

    @Test
    fun selectionDeleteRemovesSelectedAndToolbarDeleteRemovesAll() {
        openHistoryWith(listOf(1, 2, 3))
        list().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        list().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Gives pending main-thread work a turn before the destination is checked, so a navigation
        // caused by the tap would already show.
        app.idleUntil { true }
        // a tap while selecting selects instead of opening the editor
        assertEquals(R.id.historyFragment, app.destination)
        app.clickMenu(R.id.menuDeleteAction)
        confirm()
        app.idleUntil { rows().size == 1 }
        assertEquals(2, ((rows()[0].item.date.timeInMillis - base.timeInMillis) / 60000).toInt())

        app.clickMenu(R.id.menuDelete)
        confirm()
        // With no readings left, the empty-state view is shown and the list is not.
        app.idleUntil { app.view<View>(R.id.tvEmptyHistory).visibility == View.VISIBLE }
        assertTrue(list().visibility != View.VISIBLE)
    }

    @Test
    fun tapOpensTheReadingForEditing() {
        openHistoryWith(listOf(5))
        // the row shows the names of the reading's tags (default tags 1 and 3)
        val note = list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tvNote)
        assertEquals("Notes: Sitting, Left arm", note.text.toString())
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idleUntil { app.destination == R.id.newRecordFragment }
        // The editor's toolbar title is edit_record when it is opened on an existing reading.
        assertEquals(app.activity.getString(R.string.edit_record), app.view<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title)
    }
}
