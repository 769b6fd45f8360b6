/*
 * Receives long presses on rows, which the holder then reports as consumed.
 */
package com.dalrovio.iflexible.listener

import com.dalrovio.iflexible.adapter.FlexibleAdapter

interface OnItemLongClickListener {
    fun onItemLongClick(adapter: FlexibleAdapter<*>, position: Int)
}
