/*
 * Lets Room store Calendar fields as epoch milliseconds and List<Long> fields as JSON text,
 * converting each way.
 */
package com.fenbevio.bloodpressuremonitor.data.room

import androidx.room.TypeConverter
import com.dalrovio.helper.GsonManager
import com.dalrovio.helper.typeToken
import java.util.Calendar

class DbConverter {
    @TypeConverter
    fun fromCalendar(calendar: Calendar): Long {
        return calendar.timeInMillis
    }

    @TypeConverter
    fun toCalendar(time: Long): Calendar {
        // The rebuilt Calendar uses the device's current default time zone, and only the stored
        // instant is restored.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar
    }

    @TypeConverter
    fun fromNotes(notes: List<Long>): String? {
        return GsonManager.toJson(notes)
    }

    @TypeConverter
    fun toNotes(data: String): List<Long> {
        return GsonManager.fromJson(data, typeToken<List<Long>>())
    }
}
