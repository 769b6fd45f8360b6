package com.dalrovio.iflexible.viewholder

import android.view.View
import com.dalrovio.iflexible.adapter.FlexibleAdapter

/**
 * The view holder of an expandable item.
 */
open class FlexibleExpandableViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter)
