/*
 * Drives the app under Robolectric from its home screen: it adds, edits and deletes blood-pressure
 * readings through the new-record screen's number pickers, then checks the tracker's labels,
 * stats, charts and recent list. The helpers act on the live activity and then idle until the
 * navigation destination or the list's row count shows that the step has finished. addReading
 * chains the add button, the date and reading pickers and the save. openRecent reopens a saved row
 * for editing. Each test gets its own AppDriver because JUnit 4 builds a new instance for every
 * test method.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.ui.AppDriver
import com.fenbevio.bloodpressuremonitor.ui.dialog.InfoBloodPressureTypeDialog
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TrackerRecordTest {
    private val app = AppDriver().toHome()
    private val activity = app.activity
    private fun idleUntil(check: () -> Boolean) = app.idleUntil(check)

    /** Idles until actual() gives expected (the app loads on background threads), then asserts it. */
    private fun awaitEquals(expected: Any?, actual: () -> Any?) {
        // If idleUntil throws, runCatching drops the exception, so the assertEquals below reports
        // both the expected and the actual value instead.
        runCatching { idleUntil { actual() == expected } }
        assertEquals(expected, actual())
    }

    private fun <T : View> view(id: Int): T = app.view(id)
    /**
     * This gives null rather than throwing when the view is not on screen, so it can be polled
     * inside idle checks.
     */
    private fun text(id: Int) = activity.findViewById<TextView?>(id)?.text?.toString()
    private fun click(id: Int) = view<View>(id).performClick()
    private fun screen() = app.screen()
    /**
     * This is null while the home list is not shown, which is why the idle checks read it with
     * safe calls.
     */
    private fun recent() = activity.findViewById<RecyclerView?>(R.id.recyclerViewHistory)

    /** Turns the picker the way a user's scroll does, so its change listener runs. */
    private fun pick(id: Int, value: Int) {
        // If the library renames or removes this private method, getDeclaredMethod throws
        // NoSuchMethodException.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(view<NumberPicker>(id), value, true)
        // The check is always true, so this only idles, which lets work posted by the change
        // listener run before the next pick.
        idleUntil { true }
    }

    private fun pickReading(sys: Int, dia: Int, pulse: Int) {
        pick(R.id.npSys, sys); pick(R.id.npDia, dia); pick(R.id.npPul, pulse)
    }

    private fun saveAndReturn(expectedRows: Int) {
        click(R.id.buttonSave)
        // Both conditions are needed: the destination can already be home while the list still
        // shows its old row count.
        idleUntil { app.destination == R.id.homeFragment && recent()?.adapter?.itemCount == expectedRows }
    }

    private fun addReading(sys: Int, dia: Int, pulse: Int, daysAgo: Int, rowsAfter: Int) {
        click(R.id.fabAdd)
        idleUntil { app.destination == R.id.newRecordFragment }
        // Going back daysAgo days can cross into an earlier year, so the year picker is set before
        // the date picker.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }
        pick(R.id.npYear, day.get(Calendar.YEAR))
        // The date picker counts days of the year from 0, so 1 January is value 0.
        pick(R.id.npDate, day.get(Calendar.DAY_OF_YEAR) - 1)
        pickReading(sys, dia, pulse)
        saveAndReturn(rowsAfter)
    }

    private fun openRecent(position: Int) {
        // The double bang throws a NullPointerException if the list is not shown or the row is not
        // laid out; in periodStatsChartsAndRecent, row 0 holds the reading dated today.
        recent()!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idleUntil { app.destination == R.id.newRecordFragment }
    }

    @Test
    fun addReadingShowsInTracker() {
        // A trip to another tab first: the pager drops the Tracker page and builds it again.
        listOf(R.id.menuSettings, R.id.menuTracker).forEach {
            view<BottomNavigationView>(R.id.bottomBar).selectedItemId = it
            idleUntil { true }
        }
        click(R.id.fabAdd)
        idleUntil { app.destination == R.id.newRecordFragment }
        // Before any pick, the default picker values give the normal label.
        assertEquals(activity.getString(R.string.blood_pre_normal), text(R.id.tvBloodPressure))
        pickReading(150, 95, 80)
        assertEquals(activity.getString(R.string.blood_pre_hy_st2), text(R.id.tvBloodPressure))
        // 150/95 moves the arrow to level lv5 and away from lv2.
        assertTrue(view<View>(R.id.lv5).findViewById<View>(R.id.imageArrow).isVisible)
        assertTrue(!view<View>(R.id.lv2).findViewById<View>(R.id.imageArrow).isVisible)

        click(R.id.buttonInfo)
        idleUntil { screen().childFragmentManager.fragments.any { it is InfoBloodPressureTypeDialog } }
        val info = screen().childFragmentManager.fragments.first { it is InfoBloodPressureTypeDialog } as DialogFragment
        // The info dialog lists 6 blood-pressure types.
        assertEquals(6, info.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        info.requireView().findViewById<View>(R.id.buttonOk).performClick()

        saveAndReturn(1)
        awaitEquals("150/95") { text(R.id.tvAvg) }
        assertEquals("80", text(R.id.tvMaxBpm))
        // With one reading, its category's bar holds all of them: 100 at index 4. With two
        // readings split across categories, each bar gets 50, as periodStatsChartsAndRecent shows.
        assertEquals(100f, view<BarChart>(R.id.barChart).data!!.dataSets[0].entries[4].y)
    }

    @Test
    fun editThenDeleteReading() {
        addReading(120, 80, 70, 0, 1)
        openRecent(0)
        assertEquals(activity.getString(R.string.edit_record), view<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title)
        // The edit screen opens with the saved systolic value.
        assertEquals(120, view<NumberPicker>(R.id.npSys).value)
        pick(R.id.npSys, 140)
        // The row count stays 1, so saving an edit replaces the reading instead of adding one.
        saveAndReturn(1)
        awaitEquals("140/80") { text(R.id.tvAvg) }

        openRecent(0)
        click(R.id.buttonDelete)
        idleUntil { dialogConfirm() != null }
        dialogConfirm()!!.performClick()
        idleUntil { app.destination == R.id.homeFragment && recent()?.adapter?.itemCount == 0 }
        assertTrue(view<View>(R.id.tvEmptyHistory).isVisible)
    }

    @Test
    fun anEarlierHourTodayTakesAnyMinuteAndKeepsIt() {
        // A zone where the hour now is not the day's first and the minute not the hour's last
        val zone = listOf("GMT", "GMT+05:30", "GMT+03:00").map { TimeZone.getTimeZone(it) }
            .first { Calendar.getInstance(it).let { now -> now[Calendar.HOUR_OF_DAY] > 0 && now[Calendar.MINUTE] < 59 } }
        // TimeZone.setDefault affects the whole JVM, so the old zone is kept here and restored in
        // finally for the tests that follow.
        val default = TimeZone.getDefault()
        TimeZone.setDefault(zone)
        try {
            click(R.id.fabAdd)
            idleUntil { app.destination == R.id.newRecordFragment }
            // The chosen zone's current hour is above 0, so this value is not negative even when
            // the picker's top is the current hour.
            val hour = view<NumberPicker>(R.id.npHour).maxValue - 1
            pick(R.id.npHour, hour)
            // Once an earlier hour is picked, the minute picker allows the whole hour, up to 59.
            assertEquals(59, view<NumberPicker>(R.id.npMinute).maxValue)
            pick(R.id.npMinute, 59)
            saveAndReturn(1)
            openRecent(0)
            assertEquals(hour to 59, view<NumberPicker>(R.id.npHour).value to view<NumberPicker>(R.id.npMinute).value)
        } finally {
            TimeZone.setDefault(default)
        }
    }

    /**
     * This gives the confirm button of the first dialog fragment whose view exists, or null while
     * none is shown yet.
     */
    private fun dialogConfirm(): View? = screen().childFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view?.findViewById(R.id.buttonConfirm) }

    @Test
    fun periodStatsChartsAndRecent() {
        // The readings are dated today and 20, 200 and 300 days ago, so each period view holds a
        // different set; after the fourth save the recent list still shows 3 rows.
        addReading(110, 70, 60, 0, 1)
        addReading(130, 85, 80, 20, 2)
        addReading(150, 95, 100, 200, 3)
        addReading(100, 65, 90, 300, 3)
        fun stats() = listOf(R.id.tvAvg, R.id.tvMin, R.id.tvMax, R.id.tvAvgBpm, R.id.tvMinBpm, R.id.tvMaxBpm).map { text(it) }

        // The week view holds only today's reading, so its average, minimum and maximum all equal
        // 110/70 and pulse 60.
        awaitEquals(listOf("110/70", "110/70", "110/70", "60", "60", "60")) { stats() }
        assertEquals(activity.getString(R.string.tracker_type_week), text(R.id.tvViewReportType))
        // The third data set is the systolic line; after a click on btnSys it has no entries.
        val sysLine = { view<LineChart>(R.id.lineChart).data!!.dataSets[2].entries.map { it.y } }
        assertEquals(listOf(110f), sysLine())
        click(R.id.btnSys)
        awaitEquals(emptyList<Float>()) { sysLine() }

        click(R.id.buttonNext)
        // The month view holds 110/70 and 130/85: (110+130)/2 = 120, (70+85)/2 = 77.5, shown as
        // 78, and (60+80)/2 = 70.
        awaitEquals(listOf("120/78", "110/70", "130/85", "70", "60", "80")) { stats() }
        // Each of the two readings falls in a different category, so each of those bars is 50:
        // index 1 and index 3.
        assertEquals(listOf(0f, 50f, 0f, 50f, 0f, 0f), view<BarChart>(R.id.barChart).data!!.dataSets[0].entries.map { it.y })

        click(R.id.buttonNext)
        // The next view reaches the 100/65 reading, so its minimum is 100/65 and its maximum
        // 150/95. The first figure matches the midpoint of the two: (100+150)/2 = 125 and
        // (65+95)/2 = 80.
        awaitEquals(listOf("125/80", "100/65", "150/95", "80", "60", "100")) { stats() }
        click(R.id.buttonPrev)
        // buttonPrev steps back one view type, to the month.
        awaitEquals(activity.getString(R.string.tracker_type_month)) { text(R.id.tvViewReportType) }

        assertEquals(3, recent()!!.adapter!!.itemCount)
        openRecent(0)
        assertEquals(110, view<NumberPicker>(R.id.npSys).value)
    }
}
