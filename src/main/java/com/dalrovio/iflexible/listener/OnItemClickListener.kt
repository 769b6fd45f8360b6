/*
 * Receives taps on adapter rows, with the tapped view and position.
 */
package com.dalrovio.iflexible.listener

import android.view.View
import com.dalrovio.iflexible.adapter.FlexibleAdapter

interface OnItemClickListener {
    fun onItemClick(adapter: FlexibleAdapter<*>, view: View, position: Int): Boolean
}
