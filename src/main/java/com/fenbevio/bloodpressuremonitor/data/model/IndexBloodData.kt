/*
 * Holds pressure and pulse averages, minimums and maximums as display strings.
 */
package com.fenbevio.bloodpressuremonitor.data.model

data class IndexBloodData(
    val mmhgAvg: String,
    val mmhgMin: String,
    val mmhgMax: String,
    val bpmAvg: String,
    val bpmMin: String,
    val bpmMax: String
)
