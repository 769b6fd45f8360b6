/*
 * Tests AppRepo against the database from AppModule while the AlarmManager shadow records the
 * alarms reminders set. Readings and tags are written and read back, the default rows of a new
 * database are checked, and a fired reminder alarm is followed through to a notification and a new
 * alarm.
 */
package com.fenbevio.bloodpressuremonitor.data

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import com.fenbevio.bloodpressuremonitor.di.AppModule
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test builds its own repo on the
     * Robolectric application.
     */
    private val repo = AppRepo(app, AppModule().provideDataBase(app))
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    init {
        // Exact alarms are allowed up front so saving a reminder can schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @Test
    fun readingsTagsAndRemindersAreStoredAndReadBack() = runBlocking {
        // updateTag returns ids; the first is the new tag's.
        val tagId = repo.updateTag(TagItem(name = "Home"))[0]
        val date = Calendar.getInstance().apply { add(Calendar.HOUR, -1) }
        repo.insertOrUpdateBlood(BloodItem(sys = 128, dia = 84, pulse = 70, date = date, noteIds = listOf(tagId)))
        val stored = repo.getItems().single()
        assertEquals(listOf(tagId), stored.noteIds)
        assertEquals(date.timeInMillis, stored.date.timeInMillis)
        assertEquals("Home", repo.findNote(stored.noteIds))
        // Querying with the same start and end time still returns the reading, so both bounds are
        // inclusive.
        assertEquals(stored, repo.getItems(date.timeInMillis, date.timeInMillis).single())
        // Saving an edited reading replaces its row
        repo.insertOrUpdateBlood(stored.copy(sys = 140))
        assertEquals(140, repo.getItems().single().sys)

        val reminder = Reminder.createNewItem().apply { hour = 23; minutes = 59 }
        repo.insertOrUpdateReminder(reminder)
        assertNotNull(alarms.peekNextScheduledAlarm())
        // Switching it off updates the same row and cancels its alarm
        reminder.isEnable = false
        repo.insertOrUpdateReminder(reminder)
        val reminders = repo.getReminders().takeValueOrThrow()
        // Default reminders are never deletable, so the one deletable row is the reminder saved
        // above, still a single row after its second save.
        assertEquals(1, reminders.count { it.isEnableDelete })
        assertFalse(reminders.first { it.isEnableDelete }.isEnable)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun newDatabaseHoldsItsDefaultRows() = runBlocking {
        assertTrue(repo.tagItems.isNotEmpty())
        val reminders = repo.getReminders().takeValueOrThrow()
        assertTrue(reminders.isNotEmpty())
        assertTrue(reminders.all { !it.title.isNullOrEmpty() && !it.isEnableDelete })
        // Ordered by time of day
        assertEquals(reminders.sortedBy { it.hour * 60 + it.minutes }, reminders)
    }

    @Test
    fun firedAlarmNotifiesAndSetsTheNextOne() {
        // A 00:00 reminder; firing its alarm must leave another one set for later than now.
        repo.insertOrUpdateReminder(Reminder.createNewItem().apply { hour = 0; minutes = 0 })
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        // Idling the main looper lets the work started by the fired alarm finish before
        // notifications are read.
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The tap intent is read back out of the notification's PendingIntent to check that it
        // opens MainActivity.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime > System.currentTimeMillis())
    }
}
