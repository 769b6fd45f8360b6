/*
 * Tests the reminder screen and ReminderHelper against Robolectric's AlarmManager shadow, using
 * the settings helpers to start on Settings, wait on the looper and get the app's AppRepo. The
 * main test opens reminders from Settings. It then adds, edits, re-days, switches and deletes a
 * reminder through the time picker and the repeat-day dialog. After each step it checks that the
 * scheduled alarm and the enabled reminders in the repository agree. assertNextAlarm computes the
 * expected trigger time on its own. Other tests cover dismissing the repeat dialog on recreation,
 * a Monday-first locale, and a day whose time has passed.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.reminder

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.data.helper.ReminderHelper
import com.fenbevio.bloodpressuremonitor.data.model.DayRepeat
import com.fenbevio.bloodpressuremonitor.databinding.ItemReminderBinding
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.appRepo
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.startAtSettings
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.waitFor
import com.fenbevio.bloodpressuremonitor.ui.item.ReminderItemUI
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import com.fenbevio.bloodpressuremonitor.ui.dialog.SelectRepeatDialog
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReminderFragmentTest {
    /**
     * The application context, used to reach AlarmManager and to call ReminderHelper directly.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * reminderScreen sets this, so rows and row only work after it has run.
     */
    private lateinit var list: RecyclerView

    @Suppress("UNCHECKED_CAST")
    private fun rows(): List<Reminder> = (list.adapter as FlexibleAdapter<ReminderItemUI>).let { a ->
        (0 until a.itemCount).map { a.getItem(it)!!.data }
    }

    /**
     * An unknown id gives index -1 and a null holder, so the wait times out. The wait also covers
     * rows that are not bound yet.
     */
    private fun row(id: Long): ItemReminderBinding {
        var holder: RecyclerView.ViewHolder? = null
        waitFor("row $id") {
            holder = list.findViewHolderForAdapterPosition(rows().indexOfFirst { it.id == id })
            holder != null
        }
        return (holder as ReminderItemUI.ViewHolder).binding
    }

    /**
     * An alarm is matched by its PendingIntent's request code, which equals the reminder id as
     * Int. singleOrNull gives null both when no alarm matches and when more than one does.
     */
    private fun alarmOf(id: Long) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .singleOrNull { shadowOf(it.operation).requestCode == id.toInt() }

    /**
     * Works on the most recently shown dialog, so it must follow the click that opened the time
     * picker.
     */
    private fun pickTime(hour: Int, minute: Int) {
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Makes the selection exactly the given days. Only rows whose state differs from the wanted
     * one are scrolled into view and tapped, and the adapter positions are taken to be DayRepeat
     * ordinals.
     */
    private fun pickDays(vararg days: DayRepeat) {
        lateinit var rv: RecyclerView
        waitFor("repeat dialog") {
            // Waits until the latest dialog is showing and its first row is bound. rv keeps its
            // list for the loop below.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.also { rv = it }?.findViewHolderForAdapterPosition(0) != null
        }
        for (day in DayRepeat.values()) {
            if ((rv.adapter as FlexibleAdapter<*>).isSelected(day.ordinal) != day in days) {
                rv.scrollToPosition(day.ordinal)
                var holder: RecyclerView.ViewHolder? = null
                waitFor("row ${day.name}") { rv.findViewHolderForAdapterPosition(day.ordinal)?.also { holder = it } != null }
                holder!!.itemView.performClick()
            }
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOk).performClick()
    }

    /** The alarm must be the next hour:minute falling on one of the days. */
    private fun assertNextAlarm(id: Long, hour: Int, minute: Int, vararg days: DayRepeat) {
        val now = System.currentTimeMillis()
        // Tries today and the next seven days at hour:minute with zero seconds. It takes the first
        // time strictly after now whose weekday equals a day's value as a Calendar.DAY_OF_WEEK.
        // Example: for Monday, Wednesday and Friday at 7:30, on a Tuesday at 08:00 it gives
        // Wednesday 7:30. Day 7 covers a single day whose time has already passed today.
        val expected = (0..7).map { plus ->
            Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, plus)
                set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
        }.first { it.timeInMillis > now && days.any { d -> d.value == it[Calendar.DAY_OF_WEEK] } }
        // The times must match to the millisecond, so the app must also zero seconds and
        // milliseconds.
        assertEquals(expected.timeInMillis, alarmOf(id)!!.triggerAtMs)
    }

    /** Waits for the reminder screen of [activity] to list its reminders. */
    private fun reminderScreen(activity: MainActivity): ReminderFragment {
        // Waits until the current nav destination is a ReminderFragment whose list holds exactly
        // the two default reminders. It also sets list, which is why it is called again after a
        // recreate.
        lateinit var fragment: ReminderFragment
        waitFor("reminder screen") {
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            (host.childFragmentManager.primaryNavigationFragment as? ReminderFragment)?.also { fragment = it }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.adapter?.itemCount == 2
        }
        return fragment
    }

    @Test
    fun addEditSwitchAndDeleteKeepTheAlarmsInStep() {
        // Settings opens the reminder screen through btnNotification on the next line.
        val activity = startAtSettings()
        activity.findViewById<View>(R.id.btnNotification).performClick()
        val fragment = reminderScreen(activity)
        // The two default reminders cannot be deleted.
        rows().forEach { assertEquals(View.GONE, row(it.id).btnDelete.visibility) }

        // The time picker comes first and the day dialog second. The new row is told apart as the
        // one with isEnableDelete, and it has a nonzero id once stored.
        fragment.requireView().findViewById<View>(R.id.fabAdd).performClick()
        pickTime(7, 30)
        pickDays(DayRepeat.Monday, DayRepeat.Wednesday, DayRepeat.Friday)
        lateinit var added: Reminder
        waitFor("new reminder stored") {
            // Waits for both the stored id and its alarm before the id is used.
            rows().firstOrNull { it.isEnableDelete }?.also { added = it }?.let { it.id != 0L && alarmOf(it.id) != null } == true
        }
        val id = added.id
        assertNextAlarm(id, 7, 30, DayRepeat.Monday, DayRepeat.Wednesday, DayRepeat.Friday)
        // Only the new reminder is enabled, so the two defaults are not, and the list now has 3
        // rows.
        assertEquals(listOf(id), appRepo().getEnableReminders().map { it.id })
        assertEquals(3, rows().size)

        row(id).tvTime.performClick()
        pickTime(21, 5)
        waitFor("new time stored") { appRepo().getEnableReminders().single().hour == 21 }
        assertNextAlarm(id, 21, 5, DayRepeat.Monday, DayRepeat.Wednesday, DayRepeat.Friday)
        assertEquals("21:05", row(id).tvTime.text.toString())

        row(id).tvRepeats.performClick()
        pickDays(DayRepeat.Sunday)
        // repeats is stored as a string of day values. Sunday alone is "1", which matches
        // Calendar.SUNDAY in assertNextAlarm.
        waitFor("new days") { appRepo().getEnableReminders().single().repeats == "1" }
        assertNextAlarm(id, 21, 5, DayRepeat.Sunday)

        // Switching off must cancel the alarm and remove the reminder from the enabled ones.
        // Switching back on schedules the alarm again.
        row(id).swEnable.performClick()
        waitFor("switched off") { alarmOf(id) == null }
        assertTrue(appRepo().getEnableReminders().isEmpty())
        row(id).swEnable.performClick()
        waitFor("switched on") { alarmOf(id) != null }

        // Deleting goes through a confirm dialog. Afterwards only the two defaults remain and the
        // alarm is gone.
        row(id).btnDelete.performClick()
        waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonConfirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonConfirm).performClick()
        waitFor("deleted") { rows().size == 2 && alarmOf(id) == null }
        assertTrue(appRepo().getEnableReminders().isEmpty())
    }

    @Test
    fun theRepeatDialogClosesWhenTheScreenIsRebuilt() {
        // The controller is kept so recreate can rebuild this same activity.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        startAtSettings(controller).findViewById<View>(R.id.btnNotification).performClick()
        reminderScreen(controller.get())
        row(rows().first().id).tvRepeats.performClick()
        waitFor("repeat dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }

        // After recreate, reminderScreen finds the new fragment and list. The old dialog must not
        // be among the new fragment's children.
        controller.recreate()
        val rebuilt = reminderScreen(controller.get())
        waitFor("dialog closed") { rebuilt.childFragmentManager.fragments.none { it is SelectRepeatDialog } }
    }

    @Test
    fun aWeekStartingOnMondayStillGivesTheNextDay() {
        val locale = Locale.getDefault()
        // Locale.UK makes Calendar.getInstance start weeks on Monday. The old default is restored
        // in finally so later tests are unaffected.
        Locale.setDefault(Locale.UK)
        try {
            // On a Sunday only a time already past today shows the fault.
            val sunday = Calendar.getInstance()[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY
            // 0:00 has already passed today, so on Sunday the expected alarm is Monday, the first
            // day of a Monday-first week. Other days use 23:59.
            val (hour, minute) = if (sunday) 0 to 0 else 23 to 59
            // The reminder is scheduled directly, without the UI. Id 43 is the request code that
            // alarmOf looks for.
            ReminderHelper.startReminder(app, Reminder(id = 43, hour = hour, minutes = minute, repeats = DayRepeat.allDays(), isEnable = true))
            assertNextAlarm(43, hour, minute, *DayRepeat.values())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aDayWhoseTimeHasPassedThisWeekIsSetForNextWeek() {
        // Maps today's weekday to its DayRepeat. The reminder keeps its default time, checked as
        // 0:00, which has passed today, so the alarm must be seven days ahead.
        val today = DayRepeat.getItemDayAs(Calendar.getInstance()[Calendar.DAY_OF_WEEK])!!
        ReminderHelper.startReminder(app, Reminder(id = 42, repeats = "${today.value}", isEnable = true))
        assertNextAlarm(42, 0, 0, today)
    }
}
