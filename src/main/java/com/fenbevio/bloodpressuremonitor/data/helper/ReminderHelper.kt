/*
 * Schedules and cancels reminder alarms through AlarmManager. handleJob loads the enabled
 * reminders from the repo and passes each one to startReminder. startReminder sets a calendar to
 * the reminder's hour and minute, enables the AlarmReceiver component, and sets one exact
 * RTC_WAKEUP alarm for the next repeat day; a disabled reminder is cancelled instead. Scheduling
 * and cancelling build the same broadcast PendingIntent, keyed by the reminder id, so they refer
 * to the same pending alarm. FLAG_UPDATE_CURRENT replaces the extras of an existing one.
 */
package com.fenbevio.bloodpressuremonitor.data.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson
import com.dalrovio.utils.Log
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.service.AlarmReceiver
import java.util.Calendar
import ji.common.extensions.toDateFormat

object ReminderHelper {
    fun handleJob(context: Context, repo: AppRepo) {
        startReminderItem(context, repo)
    }

    /**
     * Today at midnight in the default time zone; only the time-of-day fields are cleared. Its week
     * starts on Sunday, as DayRepeat's values do, whatever the locale.
     */
    private fun newEmptyCalendar(): Calendar {
        val startTime = Calendar.getInstance()
        startTime.firstDayOfWeek = Calendar.SUNDAY
        startTime.set(Calendar.HOUR_OF_DAY, 0)
        startTime.set(Calendar.MINUTE, 0)
        startTime.set(Calendar.SECOND, 0)
        startTime.set(Calendar.MILLISECOND, 0)
        return startTime
    }

    fun startReminder(context: Context, reminder: Reminder) {
        // A disabled reminder cancels any pending alarm for its id instead of scheduling.
        if (reminder.isEnable) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val c = newEmptyCalendar()
            c[Calendar.HOUR_OF_DAY] = reminder.hour
            c[Calendar.MINUTE] = reminder.minutes
            // The receiver is enabled before the empty-days check, so it is switched on even when
            // no alarm is then set.
            enableComponent(context)
            val days = reminder.repeatAsDay
            // An empty repeat list sets no alarm and leaves any alarm already set for this id in
            // place.
            if (days.isEmpty()) {
                return
            }
            // Days are tried in list order and the first one still in the future wins, so at most
            // one alarm is set per call. Setting DAY_OF_WEEK keeps the calendar's current
            // Sunday-first week, in the same order as the list.
            for (day in days) {
                c[Calendar.DAY_OF_WEEK] = day.value
                if (c.timeInMillis > System.currentTimeMillis()) {
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        c.timeInMillis,
                        createPendingIntentReminder(context, reminder)
                    )
                    Log.e("Reminder: " + c.toDateFormat("HH:mm dd/MM"))
                    return
                }
            }
            // All repeat days of this week have passed: schedule the first one next week
            c[Calendar.DAY_OF_WEEK] = days[0].value
            // Example: repeat days Monday and Wednesday, now Thursday 10:00. Both days this week
            // are past, so the calendar moves to this week's Monday and then forward 7 days to
            // next Monday.
            c.add(Calendar.DAY_OF_MONTH, 7)
            if (c.timeInMillis > System.currentTimeMillis()) {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    c.timeInMillis,
                    createPendingIntentReminder(context, reminder)
                )
                Log.e("Reminder: " + c.toDateFormat("HH:mm dd/MM"))
            }
        } else {
            // The cancel goes through createPendingIntentReminder, so it matches the alarm set for
            // the same reminder id.
            cancelReminderItem(context, reminder)
        }
    }

    private fun startReminderItem(context: Context, repo: AppRepo) {
        val reminders: List<Reminder> = repo.getEnableReminders()
        for (remind in reminders) {
            startReminder(context, remind)
        }
    }


    fun cancelReminderItem(context: Context, reminder: Reminder) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(createPendingIntentReminder(context, reminder))
    }


    private fun createPendingIntentReminder(context: Context, item: Reminder): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
        // The broadcast carries the whole reminder as Gson JSON under "data", and its id under
        // "requestCode".
        intent.putExtra("data", Gson().toJson(item))
        intent.putExtra("requestCode", item.id)
        return PendingIntent.getBroadcast(
            context,
            item.id.toInt(),
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
    }

    private fun enableComponent(context: Context) {
        val receiver = ComponentName(context, AlarmReceiver::class.java)
        // DONT_KILL_APP changes the receiver's enabled state without stopping the running app.
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
