package com.fenbevio.bloodpressuremonitor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fenbevio.bloodpressuremonitor.databinding.LayoutItemCateBinding

/**
 * One level of the category scale: a coloured bar with an arrow above it that shows only on the
 * current level.
 */
class ItemCateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = LayoutItemCateBinding.inflate(LayoutInflater.from(context), this, true)

    fun setColor(@ColorRes color: Int) {
        binding.bg.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setCurrent(current: Boolean) {
        binding.imageArrow.visibility = if (current) View.VISIBLE else View.INVISIBLE
    }
}
