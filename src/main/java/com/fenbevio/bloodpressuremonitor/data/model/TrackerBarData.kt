/*
 * Groups MPAndroidChart bar entries with label strings and colour ints.
 */
package com.fenbevio.bloodpressuremonitor.data.model

import com.github.mikephil.charting.data.BarEntry

data class TrackerBarData(
    val entries: List<BarEntry>,
    val labels: List<String>,
    val colors: List<Int>
)
