/*
 * Colours the six level views from the BloodPressure entries of the same index and shows the arrow
 * on at most one. setBloodPressure compares each index with the entry's ordinal. An entry with
 * ordinal 2 marks only lv3, and null (as at start) marks none.
 */
package com.fenbevio.bloodpressuremonitor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenbevio.bloodpressuremonitor.data.model.BloodPressure
import com.fenbevio.bloodpressuremonitor.databinding.LayoutCateBinding

/**
 * The six-level category scale, lv1..lv6 in BloodPressure order; setBloodPressure marks one.
 */
class CateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = LayoutCateBinding.inflate(LayoutInflater.from(context), this, true)

    private val levels = with(binding) { listOf(lv1, lv2, lv3, lv4, lv5, lv6) }

    init {
        // values() needs at least six entries, or this throws.
        levels.forEachIndexed { index, item -> item.setColor(BloodPressure.values()[index].color) }
        setBloodPressure(null)
    }

    fun setBloodPressure(bloodPressure: BloodPressure?) {
        levels.forEachIndexed { index, item -> item.setCurrent(index == bloodPressure?.ordinal) }
    }
}
