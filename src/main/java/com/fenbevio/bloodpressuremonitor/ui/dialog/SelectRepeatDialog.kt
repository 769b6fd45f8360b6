/*
 * Dialog for choosing the days a reminder repeats on, offering one row per DayRepeat value. Rows
 * the given reminder already repeats on start selected. OK dismisses the dialog and passes the
 * callback the selected items' value fields joined with commas; Cancel only dismisses. Create it
 * through newInstance so the reminder is set before the view is built.
 */
package com.fenbevio.bloodpressuremonitor.ui.dialog

import android.os.Bundle
import com.dalrovio.extensions.viewBinding
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.ui.dialog.BaseCallBackDialog
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.data.model.DayRepeat
import com.fenbevio.bloodpressuremonitor.databinding.DialogSelectRepeatBinding
import com.fenbevio.bloodpressuremonitor.ui.item.RepeatItemUI

class SelectRepeatDialog : BaseCallBackDialog<SelectRepeatDialog.CallBack>(R.layout.dialog_select_repeat) {

    companion object {
        fun newInstance(
            reminder: Reminder?
        ): SelectRepeatDialog = SelectRepeatDialog().apply {
            this.reminder = reminder
        }
    }

    /**
     * Kept only in this field and not in fragment arguments, so it is null again if the system
     * recreates the dialog, and then no row is preselected.
     */
    private var reminder: Reminder? = null

    private val binding: DialogSelectRepeatBinding by viewBinding(DialogSelectRepeatBinding::bind)

    override fun onViewReady(savedInstanceState: Bundle?) {
        initAdapter()
        binding.buttonCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.buttonOk.setOnClickListener {
            dismissAllowingStateLoss()
            // Two selected days with values x and y give "x,y". With no selection, or if the
            // adapter is not a FlexibleAdapter, the callback receives an empty string.
            callBack?.onSelected(
                (binding.recyclerView.adapter as? FlexibleAdapter<*>)
                    ?.selectedItems
                    ?.map { (it as RepeatItemUI).item.value }
                    ?.joinToString(separator = ",")
                    .orEmpty()
            )
        }
    }

    private fun initAdapter() {
        binding.recyclerView.adapter = FlexibleAdapter(
            DayRepeat.values().map { RepeatItemUI(it) }.toMutableList(),
        ).apply {
            // Preselect the days the reminder already repeats on
            reminder?.let { reminder ->
                addAdjustedSelection(
                    reminder.repeatAsDay.map { it.ordinal },
                )
            }
        }
    }

    interface CallBack {
        fun onSelected(repeats: String)
    }
}
