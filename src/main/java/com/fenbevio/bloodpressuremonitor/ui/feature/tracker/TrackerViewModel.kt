/*
 * Turns stored blood pressure readings into the state for a tracker screen: summary
 * min/max/average figures, a bar chart of category shares, a line chart of systolic and diastolic
 * values, and a short history list. loadData picks a time window from the current tracker type and
 * fetches readings once. It then passes the same list to the index, bar and line calculators, and
 * each one pushes its result into its own MutableStateFlow. The line chart is cached in
 * trackerLineData, so changeEnableLine can re-emit it with series hidden without fetching again.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dalrovio.pref.SharePref
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.data.model.BloodPressure
import com.fenbevio.bloodpressuremonitor.data.model.IndexBloodData
import com.fenbevio.bloodpressuremonitor.data.model.TrackerBarData
import com.fenbevio.bloodpressuremonitor.data.model.TrackerLineData
import com.fenbevio.bloodpressuremonitor.data.model.TrackerType
import com.fenbevio.bloodpressuremonitor.ui.item.HistoryInfoItemUI
import ji.common.extensions.toDateFormat
import ji.common.flow.runWithoutData
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.roundToInt

class TrackerViewModel @Inject constructor(
    app: Application,
    private val sharePref: SharePref,
    private val appRepo: AppRepo,
) : AndroidViewModel(app) {

    /**
     * Starts as WEEK, matching trackerType; changeTrackerType updates both together.
     */
    val trackerTypeState = MutableStateFlow(TrackerType.WEEK)
    val indexState = MutableStateFlow<IndexBloodData?>(null)
    val barState = MutableStateFlow<TrackerBarData?>(null)
    val lineState = MutableStateFlow<TrackerLineData?>(null)
    /**
     * The pair is ordered (dia, sys), as emitted in changeEnableLine.
     */
    val lineEnableState = MutableStateFlow<Pair<Boolean, Boolean>>(true to true)
    val listHistoryState = MutableStateFlow<List<HistoryInfoItemUI>?>(null)
    private var trackerType = TrackerType.WEEK
    private var isSelectedSys = true
    private var isSelectedDia = true
    /**
     * Last full line chart, kept so that toggling series can rebuild lineState from it without a
     * new query.
     */
    private var trackerLineData = TrackerLineData()
    private val listOfTrackerType by lazy { TrackerType.values() }

    fun loadHistory() {
        runWithoutData {
            val items = appRepo.getItems(3)
            // Each reading is paired with the notes found for its noteIds.
            val list = items.map { HistoryInfoItemUI(it, appRepo.findNote(it.noteIds)) }
            listHistoryState.tryEmit(list)
        }
    }

    fun loadData() {
        runWithoutData {
            // The window ends at the current time; its start depends on trackerType.
            val (startTime, endTime) = calculateDate()
            val data = appRepo.getItems(startTime, endTime)
            // All three calculators receive the same fetched list, so their figures describe the
            // same readings.
            calculateIndex(data)
            calculatePressureBarChart(data)
            calculateLineChart(data)
        }
    }

    fun changeTrackerType(offset: Int) {
        // The offset steps through TrackerType in declaration order. A step past either end
        // returns with no change and no reload, for example offset -1 while on the first value.
        val trackNewType = listOfTrackerType.getOrNull(trackerType.ordinal + offset) ?: return
        trackerType = trackNewType
        trackerTypeState.tryEmit(trackerType)
        loadData()
    }

    /**
     * Only the visibility flags change; the cached chart is re-emitted without querying data.
     */
    fun changeEnableLine(dia: Boolean, sys: Boolean) {
        isSelectedDia = dia
        isSelectedSys = sys
        lineEnableState.tryEmit(isSelectedDia to isSelectedSys)
        notifyLine()
    }

    private fun calculatePressureBarChart(data: List<BloodItem>) {
        val groupByPressure = data.groupBy { it.bloodPressure }
        val total = data.size
        val entries = arrayListOf<BarEntry>()
        // Share of readings per pressure category, in percent
        BloodPressure.values().forEachIndexed { index, bloodPressure ->
            val item = groupByPressure[bloodPressure]
            // Empty data gives 0 for every category instead of dividing by zero. Example: 3 of 7
            // readings in a category gives 3/7*100 = 42.86, rounded to 43.
            val percent = if (total > 0) ((item?.size ?: 0) * 1.0f / total * 100).roundToInt() else 0
            // Bar x positions are the BloodPressure ordinals, so the labels and colors below line
            // up with the bars by index.
            entries.add(BarEntry(index.toFloat(), percent.toFloat()))
        }
        val labels = BloodPressure.values().map { getApplication<Application>().getString(it.shortTitle) }
        val colors = BloodPressure.values().map { ContextCompat.getColor(getApplication(), it.color) }
        barState.tryEmit(TrackerBarData(entries, labels, colors))
    }

    private fun calculateLineChart(data: List<BloodItem>) {
        // With no readings nothing is emitted, so lineState keeps whatever chart it held before.
        if (data.isEmpty()) return
        val entries = arrayListOf<Entry>()
        val entriesDia = arrayListOf<Entry>()
        val entriesSys = arrayListOf<Entry>()
        val labels = arrayListOf<String>()
        // With 2 readings, count is 3 and the loop runs for i = 0..3. That gives 4 base points,
        // with the readings at x = 1 and 2.
        val count = (data.size + 1).toFloat()
        var i = 0f
        var previousDate = data.firstOrNull()?.date?.toDateFormat("dd MMM") ?: ""
        // Point 0 and the last point are empty padding; readings sit at 1..size
        while (i <= count) {
            // The zero-valued base line has a point at every x, including the padding ones.
            entries.add(Entry(i, 0f))
            val blood = data.getOrNull(i.toInt() - 1)
            if (blood != null) {
                entriesDia.add(Entry(i, blood.dia.toFloat()))
                entriesSys.add(Entry(i, blood.sys.toFloat()))
                val date = blood.date.toDateFormat("dd MMM")
                // A date label is shown only when the day changes or at the last reading
                if (previousDate != date || i.toInt() - 1 == data.size - 1) {
                    // The label written is the day held before the change, so a day's label lands
                    // at the first reading of the following day.
                    labels.add(previousDate)
                    previousDate = date
                } else {
                    labels.add("")
                }
            } else {
                labels.add("")
            }
            i++
        }
        trackerLineData = TrackerLineData(
            line = entries,
            dias = entriesDia,
            sys = entriesSys,
            labels = labels,
        )
        // lineState is refreshed through notifyLine so the current series visibility still
        // applies.
        notifyLine()
    }

    private fun notifyLine() {
        // A hidden series is sent as null; the base line and labels are always passed through.
        lineState.tryEmit(
            TrackerLineData(
                line = trackerLineData.line,
                dias = if (isSelectedDia) trackerLineData.dias else null,
                sys = if (isSelectedSys) trackerLineData.sys else null,
                labels = trackerLineData.labels,
            )
        )
    }

    private fun calculateIndex(data: List<BloodItem>) {
        // Zero means no value yet: the first reading replaces it, and any value still zero after
        // the loop is shown as a dash.
        var maxSys = 0
        var minSys = 0
        var maxDia = 0
        var minDia = 0
        var maxPulse = 0
        var minPulse = 0
        data.forEach { item ->
            if (minSys == 0 || item.sys < minSys) {
                minSys = item.sys
            }
            if (maxSys == 0 || item.sys > maxSys) {
                maxSys = item.sys
            }
            if (minDia == 0 || item.dia < minDia) {
                minDia = item.dia
            }
            if (maxDia == 0 || item.dia > maxDia) {
                maxDia = item.dia
            }
            if (minPulse == 0 || item.pulse < minPulse) {
                minPulse = item.pulse
            }
            if (maxPulse == 0 || item.pulse > maxPulse) {
                maxPulse = item.pulse
            }
        }
        indexState.tryEmit(IndexBloodData(
            mmhgAvg = "${roundAvgIfNeed(minSys, maxSys)}/${roundAvgIfNeed(minDia, maxDia)}",
            mmhgMin = "${valueOrDash(minSys)}/${valueOrDash(minDia)}",
            mmhgMax = "${valueOrDash(maxSys)}/${valueOrDash(maxDia)}",
            bpmAvg = roundAvgIfNeed(minPulse, maxPulse),
            bpmMin = valueOrDash(minPulse),
            bpmMax = valueOrDash(maxPulse),
        ))
    }

    private fun roundAvgIfNeed(min: Int, max: Int): String {
        // Both values zero means no readings were seen. Example: min 110 and max 131 give 120.5,
        // which roundToInt turns into 121.
        if (min == 0 && max == 0) return "-"
        val average = (min + max) / 2f
        return average.roundToInt().toString()
    }

    private fun valueOrDash(value: Int): String {
        if (value == 0) return "-"
        return value.toString()
    }

    private fun calculateDate(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        when (trackerType) {
            // WEEK goes back 7 days and MONTH 30 days; every other type goes back 365 days.
            TrackerType.WEEK -> calendar.add(Calendar.DATE, -7)
            TrackerType.MONTH -> calendar.add(Calendar.DAY_OF_YEAR, -30)
            else -> calendar.add(Calendar.DATE, -365)
        }
        // The end is read from the system clock separately, a moment after the calendar was
        // created.
        val currentDate = System.currentTimeMillis()
        val startTime = calendar.timeInMillis
        return startTime to currentDate
    }

}
