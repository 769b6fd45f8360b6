package com.fenbevio.bloodpressuremonitor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that ignores touches, and so does not scroll, while enableScroll is false.
 */
class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    var enableScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        enableScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        enableScroll && super.onTouchEvent(ev)
}
