package com.fenbevio.bloodpressuremonitor.data.model

import androidx.annotation.StringRes
import com.fenbevio.bloodpressuremonitor.App
import com.fenbevio.bloodpressuremonitor.R

/**
 * The days of the week; value is the Calendar.DAY_OF_WEEK number and the constant name is what
 * the repeat dialog shows.
 */
enum class DayRepeat(val value: Int, @StringRes val label: Int) {
    Sunday(1, R.string.day_repeat_sun),
    Monday(2, R.string.day_repeat_mon),
    Tuesday(3, R.string.day_repeat_tue),
    Wednesday(4, R.string.day_repeat_wed),
    Thursday(5, R.string.day_repeat_thu),
    Friday(6, R.string.day_repeat_fri),
    Saturday(7, R.string.day_repeat_sat);

    companion object {
        fun getItemDayAs(value: Int): DayRepeat? = values().firstOrNull { it.value == value }

        /**
         * The day's short label, or "" for a value that is no day.
         */
        fun getItemDay(value: Int): String =
            getItemDayAs(value)?.let { App.context.getString(it.label) }.orEmpty()

        fun allDays(): String = values().joinToString(",") { it.value.toString() }
    }
}
