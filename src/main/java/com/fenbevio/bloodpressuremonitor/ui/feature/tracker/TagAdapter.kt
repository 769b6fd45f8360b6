/*
 * Shows each tag as a chip whose close icon hands the tag and its current adapter position to
 * onDeleteAction, which decides the removal. The DraggableModule mix-in lets the rows be dragged.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.chip.Chip
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem

class TagAdapter(data: MutableList<TagItem>, private val onDeleteAction: (TagItem, Int) -> Unit) :
    BaseQuickAdapter<TagItem, BaseViewHolder>(
        R.layout.item_tag, data), DraggableModule {

    override fun convert(helper: BaseViewHolder, item: TagItem) {
        helper.setText(R.id.chip, item.name)
        helper.getView<Chip>(R.id.chip).setOnCloseIconClickListener {
            // The position is read at click time, so it reflects moves after binding; it is
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            onDeleteAction(item, helper.absoluteAdapterPosition)
        }
    }
}
