/*
 * Shows a blood pressure tracker screen with summary figures, a bar chart, a line chart of
 * diastolic and systolic readings and a recent history list, all drawn from state flows exposed by
 * TrackerViewModel. Button taps do not change the views directly: they call into the view model,
 * and the redrawn state comes back through the collectors set up in initObserves. Both charts and
 * the history adapter are rebuilt from scratch on every emission. The add button and tapping a
 * history row both open the same record destination; tapping a row also passes the chosen
 * BloodItem.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.ji.adshelper.ads.AdsHelper
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.listener.OnItemClickListener
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.EXTRAS_TRANSITION_DATA
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.data.model.TrackerBarData
import com.fenbevio.bloodpressuremonitor.data.model.TrackerLineData
import com.fenbevio.bloodpressuremonitor.databinding.FragmentTrackerBinding
import com.fenbevio.bloodpressuremonitor.ui.base.BasePurchaseFragment
import com.fenbevio.bloodpressuremonitor.ui.item.HistoryInfoItemUI
import com.fenbevio.bloodpressuremonitor.utils.AdUtils
import ji.common.extensions.collect
import ji.common.extensions.collectNotNull
import kotlin.math.roundToInt

class TrackerFragment : BasePurchaseFragment(R.layout.fragment_tracker) {
    private val binding: FragmentTrackerBinding by viewBinding(FragmentTrackerBinding::bind)
    private val viewModel: TrackerViewModel by viewModels()

    /*** Override Method **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired before the collectors are registered, and both happen before any
        // load is requested.
        initViews()
        initObserves()

        // The loads are requested only after the collectors exist, so their results reach the
        // views through the observers below.
        viewModel.loadData()
        viewModel.loadHistory()
    }

    /*** Init **/
    private fun initViews() {
        AdUtils.initNative(
            requireContext(),
            binding.adsGroup,
            binding.templateView
        )
        AdUtils.initInterstitialAds(this)

        binding.fabAdd.setOnClickListener {
            findNavController().safeNavigate(R.id.toNewRecord)
        }

        binding.buttonNext.setOnClickListener {
            // Steps the report type forward by one and back by one on the previous button. The
            // view model decides the allowed range, and the new title arrives through
            // trackerTypeState.
            viewModel.changeTrackerType(1)
        }

        binding.buttonPrev.setOnClickListener {
            viewModel.changeTrackerType(-1)
        }

        binding.btnDia.setOnClickListener {
            // Only the diastolic flag flips here; the systolic flag defaults to btnSys's current
            // selection. For example, pressing dia while both are selected calls
            // changeEnableLine(false, true). The selected state itself is only updated by the
            // lineEnableState collector.
            changeLineEnable(enableDia = !it.isSelected)
        }
        binding.btnSys.setOnClickListener {
            changeLineEnable(enableSys = !it.isSelected)
        }
        binding.btnViewAll.setOnClickListener {
            // The history screen is opened only from these two callbacks, whether the ad fails to
            // load or is rewarded.
            AdUtils.showInterstitialAds(this, true, object : AdsHelper.AdListener() {
                override fun onAdLoadFailed() {
                    findNavController().safeNavigate(R.id.toHistory)
                }

                override fun onAdRewarded() {
                    findNavController().safeNavigate(R.id.toHistory)
                }
            })
        }
    }

    /*** Observes **/
    private fun initObserves() {
        collectNotNull(viewModel.indexState) {
            binding.tvAvg.text = it.mmhgAvg
            binding.tvMin.text = it.mmhgMin
            binding.tvMax.text = it.mmhgMax

            binding.tvAvgBpm.text = it.bpmAvg
            binding.tvMinBpm.text = it.bpmMin
            binding.tvMaxBpm.text = it.bpmMax
        }

        collectNotNull(viewModel.barState) {
            initBarChart(it)
        }

        // The pair's first value drives the diastolic button and its second the systolic button.
        collect(viewModel.lineEnableState) {
            binding.btnDia.isSelected = it.first
            binding.btnSys.isSelected = it.second
        }

        collectNotNull(viewModel.lineState) {
            initLineChart(it)
        }

        collect(viewModel.trackerTypeState) {
            binding.tvViewReportType.setText(it.title)
        }

        collectNotNull(viewModel.listHistoryState) {
            initHistory(it)
        }
    }

    /**
     * Every axis, style and dataset is reconfigured on each emission, so nothing from the previous
     * lineState survives.
     */
    private fun initLineChart(data: TrackerLineData) {
        binding.lineChart.apply {
            xAxis.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 10f

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Rounds the axis value to the nearest label index, so 2.6 shows
                        // labels[3]. A negative or too-large index yields an empty label instead
                        // of throwing.
                        return data.labels.getOrNull(value.roundToInt())?.toString() ?: ""
                    }
                }
            }

            axisLeft.apply {
                setDrawLabels(true)
                setDrawGridLines(true)
                setDrawAxisLine(false)
                setGridDashedLine(
                    DashPathEffect(
                        floatArrayOf(10f, 10f),
                        0f
                    )
                )
            }

            axisRight.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            description = null
            legend.isEnabled = false
            setScaleEnabled(false)

            val primaryColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            // This base dataset draws no line, circles or values, yet its entries still belong to
            // the chart data. They can therefore widen the axis range while staying invisible. A
            // null list gives an empty dataset.
            val lineBase = LineDataSet(data.line.orEmpty(), "").apply {
                setDrawValues(false)
                setDrawCircleHole(false)
                setDrawCircles(false)
                color = Color.TRANSPARENT
            }

            val lineDia = LineDataSet(data.dias.orEmpty(), "").apply {
                val color = ContextCompat.getColor(requireContext(), R.color.c_lv5)
                setDrawValues(false)
                setCircleColor(color)
                setColor(color)
            }

            val lineSys = LineDataSet(data.sys.orEmpty(), "").apply {
                setDrawValues(false)
                setCircleColor(primaryColor)
                setColor(primaryColor)
            }

            // Datasets are drawn in this order, so the systolic line is drawn over the diastolic
            // one.
            setData(LineData(lineBase, lineDia, lineSys))

            invalidate()
        }
    }

    private fun initBarChart(data: TrackerBarData) {
        binding.barChart.apply {
            xAxis.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 10f
                setAvoidFirstLastClipping(false)
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Unlike the line chart, this truncates the value, so 2.9 shows labels[2].
                        return data.labels.getOrNull(value.toInt())?.toString() ?: ""
                    }
                }
            }

            axisLeft.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            axisRight.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            description = null
            legend.isEnabled = false
            setScaleEnabled(false)

            val bardataset = BarDataSet(data.entries, null).apply {
                colors = data.colors
                valueTextSize = 12f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Each bar value is rounded and suffixed, so 33.4 is shown as "33 %".
                        return "${value.roundToInt()} %"
                    }
                }
            }

            val bardata = BarData(bardataset)
            // Bar width is measured in x-axis units, so bars one unit apart leave a gap of 0.4
            // between them.
            bardata.barWidth = 0.6f

            setData(bardata)

            invalidate()
        }
    }

    /*** Main **/
    private fun changeLineEnable(
        enableDia: Boolean = binding.btnDia.isSelected,
        enableSys: Boolean = binding.btnSys.isSelected
    ) {
        // Because the defaults read the buttons' current selection, callers pass only the flag
        // they want to change.
        viewModel.changeEnableLine(enableDia, enableSys)
    }

    /**
     * A new adapter is created on every list emission. When the list is empty, the empty-state
     * text replaces the RecyclerView.
     */
    private fun initHistory(list: List<HistoryInfoItemUI>) {
        binding.tvEmptyHistory.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerViewHistory.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE

        // The adapter receives a mutable copy, so it never holds the emitted list itself.
        val adapter = FlexibleAdapter(list.toMutableList())
        adapter.addListener(
            object : OnItemClickListener {
                override fun onItemClick(adapter: FlexibleAdapter<*>, view: View, position: Int): Boolean {
                    // Rows that are not HistoryInfoItemUI are ignored and no navigation happens.
                    val item = adapter.getItem(position) as? HistoryInfoItemUI
                        ?: return false

                    startEdit(item.item)
                    return false
                }
            }
        )

        binding.recyclerViewHistory.adapter = adapter
    }

    /**
     * Editing reuses the new-record destination, with the entity stored under
     * EXTRAS_TRANSITION_DATA. bundleOf throws for value types a Bundle cannot hold, so BloodItem
     * must be one it can store.
     */
    private fun startEdit(item: BloodItem) {
        findNavController().safeNavigate(
            R.id.toNewRecord,
            bundleOf(
                EXTRAS_TRANSITION_DATA to item
            )
        )
    }
}
