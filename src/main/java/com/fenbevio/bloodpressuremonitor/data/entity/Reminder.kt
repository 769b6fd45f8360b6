/*
 * Stores a reminder's time of day, its on/off flags and its repeat days as a Room row. The repeat
 * days are a comma-separated string of day numbers. getRepeatFormat and repeatAsDay both parse
 * that string through DayRepeat: the first builds display text and the second builds a list of day
 * values. createNewItem supplies the starting values for a new reminder.
 */
package com.fenbevio.bloodpressuremonitor.data.entity

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenbevio.bloodpressuremonitor.data.model.DayRepeat

@Entity
data class Reminder(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var hour: Int = 0,
    var minutes: Int = 0,
    var repeats: String? = null,
    @ColumnInfo(name = "enable")
    var isEnable: Boolean = false,
    var isEnableDelete: Boolean = false,
    var title: String? = null
) {
    /**
     * Minutes since midnight, stored only so the queries can order reminders by time of day.
     */
    var time: Int = 0
        get() = hour * 60 + minutes

    /**
     * Keeps the order of the stored string. For "1,3" it appends the text for 1, then ", ", then
     * the text for 3. A null or empty repeats gives an empty string. Each piece goes through
     * toInt, so a non-numeric piece throws NumberFormatException.
     */
    fun getRepeatFormat(): String {
        val result = StringBuilder()
        val strRepeat: String = repeats ?: ""
        if (!TextUtils.isEmpty(strRepeat)) {
            if (strRepeat.contains(",")) {
                val array = strRepeat.split(",").toTypedArray()
                array.forEachIndexed { i, item ->
                    result.append(DayRepeat.getItemDay(item.toInt()))
                    if (i != array.size - 1) {
                        result.append(", ")
                    }
                }
            } else {
                result.append(DayRepeat.getItemDay(strRepeat.toInt()))
            }
        }
        return result.toString()
    }

    /**
     * Skips numbers for which getItemDayAs returns null. Unlike getRepeatFormat, it does not keep
     * the stored order.
     */
    val repeatAsDay: List<DayRepeat> get() {
        val result = mutableListOf<DayRepeat>()
        val strRepeat: String = repeats ?: ""
        if (!TextUtils.isEmpty(strRepeat)) {
            if (strRepeat.contains(",")) {
                val array = strRepeat.split(",").toTypedArray()
                array.forEachIndexed { _, item ->
                    DayRepeat.getItemDayAs(item.toInt())?.let {
                        result.add(it)
                    }
                }
            } else {
                DayRepeat.getItemDayAs(strRepeat.toInt())?.let {
                    result.add(it)
                }
            }
        }
        // Sorting by DayRepeat.value means "3,1" yields the day for 1 before the day for 3.
        if (result.size > 1) {
            result.sortBy {
                it.value
            }
        }
        return result
    }

    companion object {
        /**
         * A new reminder starts enabled at 08:00, repeats on every day in DayRepeat.allDays, and
         * has isEnableDelete set.
         */
        fun createNewItem(): Reminder {
            return Reminder(
                hour =  8,
                minutes = 0,
                repeats = DayRepeat.allDays(),
                isEnable = true,
                isEnableDelete = true
            )
        }
    }
}
