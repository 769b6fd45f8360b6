/*
 * Extends the adapter's item-click listener with per-row reminder actions, each given the row's
 * adapter position.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import com.dalrovio.iflexible.listener.OnItemClickListener

interface OnReminderCallBack : OnItemClickListener {
    fun onDelete(position: Int)
    fun onEnable(position: Int, enable: Boolean)
    fun onChangeTime(position: Int)
    fun onChangeRepeat(position: Int)
}
