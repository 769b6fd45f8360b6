/*
 * Three tracker periods, week, month and year, each with its title string resource.
 */
package com.fenbevio.bloodpressuremonitor.data.model

import androidx.annotation.StringRes
import com.fenbevio.bloodpressuremonitor.R

enum class TrackerType(@StringRes val title: Int) {
    WEEK(R.string.tracker_type_week),
    MONTH(R.string.tracker_type_month),
    YEAR(R.string.tracker_type_year)
}
