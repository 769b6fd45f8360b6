// Stand-in for the horizontal picker library's PickerLayoutManager (travel.ithaka.android.horizontalpickerlib):
// a LinearLayoutManager that scales (and, if asked, fades) items by their distance from the centre and,
// when a scroll stops, hands the centred item's view to the scroll-stop listener.
package travel.ithaka.android.horizontalpickerlib

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class PickerLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var changeAlpha = false
    private var scaleDownBy = 0f
    private var scaleDownDistance = 1f
    private var onScrollStopListener: ((View) -> Unit)? = null

    fun setChangeAlpha(changeAlpha: Boolean) {
        this.changeAlpha = changeAlpha
    }

    /** Part of its size an item loses at scaleDownDistance from the centre (0..1). */
    fun setScaleDownBy(scaleDownBy: Float) {
        this.scaleDownBy = scaleDownBy
    }

    /** Distance, as a part of half the width, over which items shrink (0..1). */
    fun setScaleDownDistance(scaleDownDistance: Float) {
        this.scaleDownDistance = scaleDownDistance
    }

    fun setOnScrollStopListener(listener: (View) -> Unit) {
        onScrollStopListener = listener
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleDownView()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val centre = width / 2f
        val centred = (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { abs(centre - childCentre(it)) } ?: return
        onScrollStopListener?.invoke(centred)
    }

    private fun childCentre(child: View): Float =
        (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f

    private fun scaleDownView() {
        val centre = width / 2f
        val scaleDistance = scaleDownDistance * centre
        if (scaleDistance <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = min(scaleDistance, abs(centre - childCentre(child)))
            val scale = 1f - scaleDownBy * distance / scaleDistance
            child.scaleX = scale
            child.scaleY = scale
            if (changeAlpha) child.alpha = scale
        }
    }

    companion object {
        const val HORIZONTAL = LinearLayoutManager.HORIZONTAL
    }
}
