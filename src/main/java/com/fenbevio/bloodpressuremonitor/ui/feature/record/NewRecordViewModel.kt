/*
 * Backs a screen for entering or editing a blood-pressure reading. It builds the pickable year
 * range, the "MM-dd" day labels for a chosen year and the allowed hour and minute ranges, and
 * pushes each into a state flow the UI observes. provideArguments must run first: it seeds from an
 * item passed in the bundle or from now, and it calls onYearChanged before onDateChanged because
 * the latter reads the dates list the former fills. doSave rebuilds a Calendar from the same
 * indexes and writes an item carrying the chosen tag ids, while delete removes the passed-in item.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.record

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.fenbevio.bloodpressuremonitor.constance.EXTRAS_TRANSITION_DATA
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import ji.common.extensions.toDateFormat
import ji.common.flow.ResultWrapper
import ji.common.flow.resultFlow
import ji.common.flow.runWithoutData
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import javax.inject.Inject

class NewRecordViewModel @Inject constructor(
    private val appRepo: AppRepo,
) : ViewModel() {

    /**
     * Captured once on first use, so every upper limit compares against that moment and does not
     * move while the screen stays open.
     */
    private val currentCalendar by lazy {
        Calendar.getInstance()
    }

    /**
     * Day labels from the last onYearChanged call; selectedDate in onDateChanged and
     * calculateCalendar is an index into this list.
     */
    private var dates = arrayListOf<String>()

    /**
     * Index to preselect, paired with the labels.
     */
    val dateResultState: MutableStateFlow<Pair<Int, Array<String>>?> = MutableStateFlow(null)

    //first is min, second is max
    val yearResultState: MutableStateFlow<Pair<Int, Int>?> = MutableStateFlow(null)

    /**
     * Each Triple is (selected, min, max), hours first and minutes second.
     */
    val timeResultState: MutableStateFlow<Pair<Triple<Int, Int, Int>, Triple<Int, Int, Int>>?> =
        MutableStateFlow(null)

    private var notes: List<TagItem> = emptyList()
    val noteState = MutableStateFlow(0)

    val bloodState = MutableStateFlow<BloodItem?>(null)

    val deleteItemState = MutableStateFlow<Boolean?>(null)

    private var bloodItem: BloodItem? = null

    fun provideArguments(arguments: Bundle?) {
        // Ten years back up to the current year.
        yearResultState.tryEmit(currentCalendar.get(Calendar.YEAR) - 10 to currentCalendar.get(Calendar.YEAR))
        val parcelable = arguments?.getParcelable<BloodItem>(EXTRAS_TRANSITION_DATA)?.also {
            bloodItem = it
        }
        if (parcelable != null) {
            bloodState.tryEmit(parcelable)
            onTagChanged(appRepo.findNoteAsItem(parcelable.noteIds))
            // DAY_OF_YEAR is 1-based while dates is 0-based, so 1 February (day 32) becomes index
            // 31.
            onYearChanged(parcelable.date.get(Calendar.YEAR), parcelable.date.get(Calendar.DAY_OF_YEAR) - 1)
            onDateChanged(
                parcelable.date.get(Calendar.YEAR),
                parcelable.date.get(Calendar.DAY_OF_YEAR) - 1,
                parcelable.date.get(Calendar.HOUR_OF_DAY),
                parcelable.date.get(Calendar.MINUTE),
            )
        } else {
            onYearChanged(currentCalendar.get(Calendar.YEAR))
            onDateChanged(currentCalendar.get(Calendar.YEAR))
        }
    }

    fun onYearChanged(year: Int, selectedDate: Int = -1) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
        }

        // Earlier years list every day (365 or 366); otherwise the list stops at today's day of
        // year, so on 10 March in a non-leap year max is 69.
        val max = when {
            calendar.get(Calendar.YEAR) < currentCalendar.get(Calendar.YEAR) -> {
                calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            else -> {
                calendar.get(Calendar.DAY_OF_YEAR)
            }
        }

        val list = arrayListOf<String>()
        for (i in 1..max) {
            calendar.set(Calendar.DAY_OF_YEAR, i)
            list.add("${calendar.toDateFormat("MM-dd")}")
        }

        // Both -1 and an out-of-range index fall back to the last, most recent day.
        val finalIndex = if (selectedDate == -1) {
            list.size - 1
        } else if (selectedDate in 0 until list.size) {
            selectedDate
        } else {
            list.size - 1
        }

        dates = list
        dateResultState.tryEmit(finalIndex to list.toTypedArray())
    }

    fun onDateChanged(year: Int, selectedDate: Int = -1, selectedHour: Int = -1, selectedMinute: Int = -1) {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
        }

        if (selectedDate != -1) {
            // The label's month is 1-based but Calendar.MONTH is 0-based; an index outside dates
            // leaves the date at today.
            dates.getOrNull(selectedDate)?.split("-")?.let { args ->
                calendar.set(Calendar.MONTH, args[0].toInt() - 1)
                calendar.set(Calendar.DATE, args[1].toInt())
            }
        }

        // Hours are capped at the current hour only when the chosen day is today or later, so at
        // 14:35 today the range is 0..14.
        val hourRange = if (calendar.get(Calendar.YEAR) >= currentCalendar.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) >= currentCalendar.get(Calendar.DAY_OF_YEAR)
        ) {
            0 to currentCalendar.get(Calendar.HOUR_OF_DAY)
        } else {
            0 to 23
        }

        // The minute is held back only in the current hour, which is also where a missing or later
        // hour falls.
        val minuteRange = if (calendar.get(Calendar.YEAR) >= currentCalendar.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) >= currentCalendar.get(Calendar.DAY_OF_YEAR) &&
            selectedHour !in 0 until currentCalendar.get(Calendar.HOUR_OF_DAY)
        ) {
            0 to currentCalendar.get(Calendar.MINUTE)
        } else {
            0 to 59
        }

        // A missing or out-of-range hour snaps to the top of the range, so asking for 16 at 14:35
        // today gives 14.
        val finalHour = when {
            (selectedHour != -1 && selectedHour !in hourRange.first..hourRange.second) -> {
                hourRange.second
            }
            selectedHour == -1 -> hourRange.second
            else -> selectedHour
        }

        // Minutes follow the same rule, so a missing minute at 14:35 in hour 14 gives 35.
        val finalMinute = when {
            (selectedMinute != -1 && selectedMinute !in minuteRange.first..minuteRange.second) -> {
                minuteRange.second
            }
            selectedMinute == -1 -> minuteRange.second
            else -> selectedMinute
        }

        timeResultState.tryEmit(
            Triple(finalHour, hourRange.first, hourRange.second) to
                    Triple(finalMinute, minuteRange.first, minuteRange.second)
        )
    }

    /**
     * An existing item is copied with its id kept; otherwise a new BloodItem is built. Note ids
     * come from the last onTagChanged call.
     */
    fun doSave(
        sys: Int, dia: Int, pulse: Int, year: Int, selectedDate: Int, hours: Int, minutes: Int
    ): MutableStateFlow<ResultWrapper<List<Long>>> =
        resultFlow {
            val calendar = calculateCalendar(year, selectedDate, hours, minutes)
            val item = bloodItem?.copy(id = bloodItem!!.id, sys = sys, dia = dia, pulse = pulse,
                date = calendar, noteIds = notes.map { it.id }) ?: BloodItem(
                sys = sys, dia = dia, pulse = pulse, date = calendar, noteIds = notes.map { it.id }
            )
            appRepo.insertOrUpdateBlood(item)
        }

    /**
     * Resolves the date the same way as onDateChanged, then zeroes seconds and milliseconds so the
     * stored time falls exactly on the minute.
     */
    private fun calculateCalendar(year: Int, selectedDate: Int, hours: Int, minutes: Int): Calendar {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
        }
        dates.getOrNull(selectedDate)?.split("-")?.let { args ->
            calendar.set(Calendar.MONTH, args[0].toInt() - 1)
            calendar.set(Calendar.DATE, args[1].toInt())
        }

        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * Does nothing when no item was passed in; deleteItemState emits only after deleteItem
     * returns.
     */
    fun delete() {
        runWithoutData {
            if (bloodItem == null) return@runWithoutData
            appRepo.deleteItem(bloodItem!!.id)
            deleteItemState.tryEmit(true)
        }
    }

    /**
     * The tags themselves are kept for saving, and the flow carries only their count.
     */
    fun onTagChanged(tags: List<TagItem>) {
        notes = tags
        noteState.tryEmit(tags.size)
    }

    fun getCurrentNotes() = notes
}
