/*
 * Shows the tags a user can pick, plus one entry whose label equals the edit_tag string and acts
 * as an add/edit button. convert styles each row according to which kind it is. It also wires a
 * chip click that either reports the tag through onSelectAction and flips its selection, or calls
 * onAddEditAction. Selection state lives on the TagItem itself, so it survives rebinding and
 * scrolling.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem

class SelectTagAdapter(
    data: MutableList<TagItem>,
    private val onSelectAction: (TagItem, Int) -> Unit,
    private val onAddEditAction: () -> Unit
) :
    BaseQuickAdapter<TagItem, BaseViewHolder>(
        R.layout.item_select_tag, data),
    DraggableModule {
        override fun convert(holder: BaseViewHolder, item: TagItem) {
            holder.setText(R.id.chip, item.name)
            val layout = holder.getView<LinearLayout>(R.id.rootView)
            val chip = holder.getView<TextView>(R.id.chip)
            // Checked on every bind, because rows are reused and a row can switch between the
            // button and a plain tag.
            if (isEditAdd(context, item.name)) {
                chip.setBackgroundResource(R.drawable.bg_add_edit)
                chip.setTextColor(context.resources.getColor(R.color.white))
                chip.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_pencil, 0, 0, 0
                )
            } else {
                // A recycled row may still carry the add/edit entry's styling.
                chip.background = null
                chip.setTextColor(context.resources.getColor(R.color.black))
                chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                // Selection is drawn through the root layout's selected state, not the chip's, and
                // mirrors item.isSelect.
                layout.isSelected = item.isSelect
            }
            chip.setOnClickListener {
                if(!isEditAdd(context,item.name)){
                    // The callback runs before the flip, so it sees the old value; an unselected
                    // tag arrives with isSelect false, then becomes true.
                    onSelectAction(item, holder.absoluteAdapterPosition)
                    item.isSelect = !item.isSelect
                    layout.isSelected = item.isSelect
                }else {
                    onAddEditAction()
                }
            }
        }

    // The add/edit entry is recognised by its label
    private fun isEditAdd(context: Context, tagName: String?): Boolean {
        // A null tag name never matches, and any tag named exactly like the edit_tag string is
        // treated as the button.
        return context.getString(R.string.edit_tag) == tagName
    }
}
