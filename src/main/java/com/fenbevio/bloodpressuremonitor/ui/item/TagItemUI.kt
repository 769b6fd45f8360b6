/*
 * Shows one TagItem as a chip in a FlexibleAdapter list, marked selectable and draggable. A tap on
 * the chip's close icon is not acted on here. It is forwarded to the adapter's item-click listener
 * with the chip as the clicked view, so whoever owns that listener decides what the tap does.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import com.fenbevio.bloodpressuremonitor.databinding.ItemTagBinding
import ji.common.ui.ItemUI

data class TagItemUI(
    val item: TagItem
): ItemUI<TagItemUI.ViewHolder>() {

    class ViewHolder(
        val binding: ItemTagBinding,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(binding.root, adapter) {

        init {
            binding.chip.setOnCloseIconClickListener {
                // The ?. call makes the close icon do nothing when the adapter has no item-click
                // listener set.
                adapter.onItemClickListener?.onItemClick(adapter, binding.chip, absoluteAdapterPosition)
            }
        }

    }

    override fun isSelectable() = true

    override fun isDraggable() = true

    override fun bindViewHolder(adapter: FlexibleAdapter<*>, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        (holder as ViewHolder).binding.apply {
            chip.text = item.name
        }
    }

    override fun createViewHolder(parent: ViewGroup, adapter: FlexibleAdapter<*>): ViewHolder {
        return ViewHolder(
            ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter
        )
    }
}
