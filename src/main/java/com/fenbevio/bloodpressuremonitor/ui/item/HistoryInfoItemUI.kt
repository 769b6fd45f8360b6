/*
 * Renders one blood-pressure history row. The record's pressure category sets the colour bar and
 * title, and its readings, date and pulse fill the text views. The supplied note text is shown
 * only when the record has note ids. createViewHolder inflates the binding, bindViewHolder fills
 * it and then calls bindSelection, which reads the adapter's action-mode and selection state;
 * isSelectable returning true lets the adapter select these rows.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.databinding.ItemHistoryInfoBinding
import ji.common.extensions.toDateFormat
import ji.common.ui.ItemUI

data class HistoryInfoItemUI(
    val item: BloodItem,
    val note: String
) : ItemUI<HistoryInfoItemUI.ViewHolder>() {

    class ViewHolder(
        val binding: ItemHistoryInfoBinding,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(binding.root, adapter) {
        /**
         * Reads the adapter's live state at absoluteAdapterPosition, so it is meaningful only
         * while the holder is bound to a row.
         */
        fun bindSelection() {
            // The check mark is only shown while the adapter is in action mode
            binding.chk.isVisible = adapter.isActionModeStateEnable
            // A filled check circle marks a selected row and an empty radio circle an unselected
            // one; the image is set even while the mark is hidden.
            binding.chk.setImageResource(
                if (adapter.isSelected(absoluteAdapterPosition))
                    R.drawable.ic_baseline_check_circle_24 else R.drawable.ic_baseline_radio_button_unchecked_24
            )
        }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<*>
    ) {
        // The cast relies on the adapter passing back the holder built by createViewHolder; any
        // other holder type throws ClassCastException.
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding
        val bloodPressure = item.bloodPressure
        // bloodPressure.color is a colour resource id, resolved through the view's context.
        binding.vLevel.setBackgroundColor(
            ContextCompat.getColor(
                binding.vLevel.context,
                bloodPressure.color
            )
        )
        binding.tvName.setText(bloodPressure.title)
        binding.tvSys.text = item.sys.toString()
        binding.tvDia.text = item.dia.toString()
        // The date pattern gives a month abbreviation, a two-digit day and 24-hour time, which
        // fill format_history_info together with the pulse.
        binding.tvInfo.text = binding.tvInfo.context.getString(
            R.string.format_history_info, item.date.toDateFormat("MMM dd, HH:mm"), item.pulse
        )
        // Visibility follows noteIds, not the note string, so a record with ids but an empty note
        // still shows the label.
        binding.tvNote.isVisible = item.noteIds.isNotEmpty()
        binding.tvNote.text = binding.tvNote.context.getString(R.string.format_note_history_info, note)
        // Runs last so that every rebind of a recycled holder also refreshes its selection mark.
        viewHolder.bindSelection()
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: FlexibleAdapter<*>
    ): ViewHolder {
        val binding = ItemHistoryInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, adapter)
    }
}
