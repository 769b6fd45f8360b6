/*
 * Renders one DayRepeat as a row in a FlexibleAdapter list, with the chk view's checked state
 * mirroring the adapter's selection. A tap on the row toggles that position's selection in the
 * adapter, and binding reads the selection back from the adapter. The adapter, not the view,
 * therefore holds the state, so the checked look survives recycling.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import com.fenbevio.bloodpressuremonitor.data.model.DayRepeat
import com.fenbevio.bloodpressuremonitor.databinding.ItemRepeatsBinding
import ji.common.ui.ItemUI

data class RepeatItemUI(
    val item: DayRepeat
): ItemUI<RepeatItemUI.ViewHolder>() {

    class ViewHolder(
        val binding: ItemRepeatsBinding,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(binding.root, adapter) {

        init {
            // absoluteAdapterPosition is read when the click happens, so the toggled position is
            // the row's current place in the adapter rather than the one it was created at.
            binding.root.setOnClickListener { adapter.toggleSelection(absoluteAdapterPosition) }
        }

    }

    override fun isSelectable() = true

    override fun bindViewHolder(adapter: FlexibleAdapter<*>, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        (holder as ViewHolder).binding.run {
            chk.text = item.name
            chk.isChecked = adapter.isSelected(position)
        }
    }

    override fun createViewHolder(parent: ViewGroup, adapter: FlexibleAdapter<*>): ViewHolder {
        return ViewHolder(
            ItemRepeatsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter
        )
    }
}
