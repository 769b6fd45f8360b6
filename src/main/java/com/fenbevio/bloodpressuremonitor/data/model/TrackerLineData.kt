/*
 * Bundles optional lists of chart Entry points named line, dias and sys with their axis labels.
 */
package com.fenbevio.bloodpressuremonitor.data.model

import com.github.mikephil.charting.data.Entry

data class TrackerLineData(
    val line: List<Entry>? = null,
    val dias: List<Entry>? = null,
    val sys: List<Entry>? = null,
    val labels: List<String> = emptyList()
)
