/*
 * Shows one reminder as an editable row and forwards its controls to an OnReminderCallBack. The
 * holder wires its delete button, enable switch, time and repeat views once, at creation. Each
 * click looks up the listener and absoluteAdapterPosition when it fires. bindViewHolder only
 * writes the title, time, switch state, delete visibility and repeat text. If the adapter's
 * listener is not an OnReminderCallBack, the controls do nothing.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.databinding.ItemReminderBinding
import ji.common.ui.ItemUI

data class ReminderItemUI(
    val data: Reminder,
) : ItemUI<ReminderItemUI.ViewHolder>() {
    class ViewHolder(val binding: ItemReminderBinding, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(binding.root, adapter) {
        /**
         * Listeners are set once per holder, not per bind, so they read the position on each event
         * instead of capturing it.
         */
        init {
            binding.btnDelete.setOnClickListener {
                (adapter.onItemClickListener as? OnReminderCallBack)?.onDelete(absoluteAdapterPosition)
            }
            binding.swEnable.setOnCheckedChangeListener { _, isChecked ->
                // Only notify on a real change, not when binding sets the checked state
                val data = (adapter.getItem(absoluteAdapterPosition) as? ReminderItemUI)?.data
                // Comparing with the stored isEnable makes the isChecked assignment in
                // bindViewHolder produce no callback. A row whose item is not a ReminderItemUI
                // never reports.
                if (data != null && data.isEnable != isChecked) {
                    (adapter.onItemClickListener as? OnReminderCallBack)?.onEnable(absoluteAdapterPosition, isChecked)
                }
            }
            binding.tvTime.setOnClickListener {
                (adapter.onItemClickListener as? OnReminderCallBack)?.onChangeTime(absoluteAdapterPosition)
            }
            binding.tvRepeats.setOnClickListener {
                (adapter.onItemClickListener as? OnReminderCallBack)?.onChangeRepeat(absoluteAdapterPosition)
            }
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<*>
    ) {
        with((holder as ViewHolder).binding) {
            tvTitle.text = data.title
            // Both fields are zero-padded to two digits, so hour 9 and minutes 5 give 09:05.
            tvTime.text = String.format("%02d:%02d", data.hour, data.minutes)
            swEnable.isChecked = data.isEnable
            if (data.isEnableDelete)
                btnDelete.isVisible = true
            else
                btnDelete.isVisible = false
            tvRepeats.text = data.getRepeatFormat()
        }
    }

    override fun createViewHolder(parent: ViewGroup, adapter: FlexibleAdapter<*>): ViewHolder {
        val binding = ItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, adapter)
    }
}
