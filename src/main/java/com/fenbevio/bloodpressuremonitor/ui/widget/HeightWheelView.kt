/*
 * A vertical RecyclerView of heights 1 to 250 in fixed-height rows. Padding lets the first and
 * last rows reach the centre, and a snap helper settles a row there. After each scroll, onScrolled
 * finds the row under the view's centre. When its adapter position differs from the last one seen,
 * it records the position and calls the listener with old and new positions; getItem turns a
 * position into centimetres.
 */
package com.fenbevio.bloodpressuremonitor.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical wheel of heights in cm (1 to 250). The item in the middle is the chosen one; the
 * listener hears (wheel, old position, new position) whenever a scroll brings another item there.
 */
class HeightWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val items = (1..250).toList()
    /**
     * 40dp in pixels; at density 2.0 each row is 80px.
     */
    private val itemHeight = (40 * resources.displayMetrics.density).toInt()
    /**
     * Starts at 0, so the listener is not called until a row other than the first reaches the
     * centre.
     */
    private var current = 0
    private var onWheelChanged: ((HeightWheelView, Int, Int) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val textView = TextView(parent.context).apply {
                    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
                return object : ViewHolder(textView) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                (holder.itemView as TextView).text = items[position].toString()
            }

            override fun getItemCount() = items.size
        }
        // Room above the first and below the last item, so each can reach the middle.
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                // Half the leftover height. With a 400px list and 80px rows, edge is 160, so row 0
                // spans 160 to 240 and its middle is the list's middle, 200.
                val edge = (parent.height - itemHeight) / 2
                when (parent.getChildAdapterPosition(view)) {
                    0 -> outRect.top = edge
                    items.lastIndex -> outRect.bottom = edge
                }
            }
        })
        LinearSnapHelper().attachToRecyclerView(this)
    }

    /**
     * position is an adapter index, so the height is position + 1; an index outside 0..249 throws.
     */
    fun getItem(position: Int): Int = items[position]

    fun setOnWheelChangedListener(listener: (HeightWheelView, Int, Int) -> Unit) {
        onWheelChanged = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // No row under the centre, such as before the first layout, means there is nothing to
        // report.
        val middle = findChildViewUnder(width / 2f, height / 2f) ?: return
        val position = getChildAdapterPosition(middle)
        // A row whose adapter position is unknown, or the row already recorded, is ignored.
        if (position == NO_POSITION || position == current) return
        val old = current
        current = position
        onWheelChanged?.invoke(this, old, position)
    }
}
