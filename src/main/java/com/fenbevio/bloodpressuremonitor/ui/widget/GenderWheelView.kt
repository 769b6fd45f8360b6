package com.fenbevio.bloodpressuremonitor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of titles of which one is focused (the others are faded); tapping a title focuses it and
 * tells the select listener its index.
 */
class GenderWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onSelect: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTitles(titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val item = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    setFocusedIndex(index)
                    onSelect?.invoke(index)
                }
            }
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * An index past either end focuses the nearest title.
     */
    fun setFocusedIndex(index: Int) {
        if (childCount == 0) return
        val focused = index.coerceIn(0, childCount - 1)
        for (i in 0 until childCount) {
            getChildAt(i).alpha = if (i == focused) 1f else 0.4f
        }
    }

    fun setSelectListener(listener: (Int) -> Unit) {
        onSelect = listener
    }
}
