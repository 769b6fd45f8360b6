/*
 * Converts between date strings, epoch milliseconds and Calendar using SimpleDateFormat patterns.
 * Parse or format failures are logged and replaced with fallback values rather than thrown.
 */
package ji.common.extensions

import com.dalrovio.utils.Log

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun String.toDateFormat(
    fromFormat: String,
    toFormat: String,
    fromLocale: Locale = Locale.getDefault(),
    toLocale: Locale = Locale.getDefault()
): String = try {
    // Parses with the source pattern and locale, then reformats with the target ones; any failure,
    // including a null parse, returns an empty string.
    SimpleDateFormat(toFormat, toLocale).format(
        SimpleDateFormat(fromFormat, fromLocale).parse(this) ?: throw IllegalArgumentException("Error date")
    )
} catch (e: Exception) {
    Log.e("Error format date: $e")
    ""
}

fun String.toMillisecondTime(format: String, locale: Locale = Locale.getDefault()): Long = try {
    // Failure returns 0, which cannot be told apart from the epoch itself.
    SimpleDateFormat(format, locale).parse(this)?.time ?: 0
} catch (e: Exception) {
    Log.e("Error toMillisecondTime: $e")
    0
}

fun Long.toDateFormat(format: String, locale: Locale = Locale.getDefault()): String =
    Calendar.getInstance().let { calendar ->
        calendar.timeInMillis = this
        calendar.toDateFormat(format, locale)
    }

fun Long.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar
}

fun String.toCalendar(format: String, locale: Locale = Locale.getDefault()): Calendar {
    val calendar = Calendar.getInstance()
    try {
        SimpleDateFormat(format, locale).parse(this)?.also {
            calendar.time = it
        }
    } catch (e: Exception) {
        Log.e("Error parse date: $e")
    }
    // If parsing fails, the calendar keeps its initial current time.
    return calendar
}

fun Calendar.toDateFormat(format: String, locale: Locale = Locale.getDefault()): String = try {
    SimpleDateFormat(format, locale).format(time)
} catch (e: Exception) {
    Log.e("Error format date: $e")
    ""
}
