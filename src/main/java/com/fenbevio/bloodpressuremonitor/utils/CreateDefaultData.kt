/*
 * Inserts eight tags with sortIndex 1 to 8 in list order. It then inserts two reminders at 8:00
 * and 20:00 that repeat on DayRepeat.allDays(), each titled from a string resource.
 */
package com.fenbevio.bloodpressuremonitor.utils

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.model.DayRepeat

/**
 * Writes the default tags and the default reminders (titled, off, not deletable) into a database
 * that has just been created.
 */
fun CreateDefaultData(context: Context, db: SupportSQLiteDatabase) {
    val tags = listOf(
        R.string.default_tag_sitting,
        R.string.default_tag_lying,
        R.string.default_tag_left_arm,
        R.string.default_tag_right_arm,
        R.string.default_tag_before_meal,
        R.string.default_tag_after_meal,
        R.string.default_tag_after_exercise,
        R.string.default_tag_medication
    )
    // index + 1 makes the first tag's sortIndex 1.
    tags.forEachIndexed { index, name ->
        db.execSQL(
            "INSERT INTO TagItem (name, sortIndex) VALUES (?, ?)",
            arrayOf(context.getString(name), index + 1)
        )
    }
    val reminders = listOf(
        R.string.default_reminder_morning to 8,
        R.string.default_reminder_evening to 20
    )
    for ((title, hour) in reminders) {
        // Minutes are 0, so time is the hour in minutes: 8 gives 480 and 20 gives 1200.
        db.execSQL(
            "INSERT INTO Reminder (hour, minutes, repeats, enable, isEnableDelete, title, time) " +
                "VALUES (?, 0, ?, 0, 0, ?, ?)",
            arrayOf(hour, DayRepeat.allDays(), context.getString(title), hour * 60)
        )
    }
}
