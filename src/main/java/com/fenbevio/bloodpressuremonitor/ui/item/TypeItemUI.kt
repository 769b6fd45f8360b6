/*
 * Displays one BloodPressure category as a colored card showing a name and a range description in
 * a FlexibleAdapter list. The holder adds no listeners of its own. Binding only copies the model's
 * values into the inflated views.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import com.fenbevio.bloodpressuremonitor.data.model.BloodPressure
import com.fenbevio.bloodpressuremonitor.databinding.ItemBloodPressureTypeBinding
import ji.common.ui.ItemUI

data class TypeItemUI(
    val item: BloodPressure
): ItemUI<TypeItemUI.ViewHolder>() {

    class ViewHolder(
        val binding: ItemBloodPressureTypeBinding,
        adapter: FlexibleAdapter<*>
    ) : FlexibleViewHolder(binding.root, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<*>, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        (holder as ViewHolder).binding.run {
            // item.color is passed to ContextCompat.getColor as a color resource id and resolved
            // through the application context before it is applied to the card.
            cardLv.setCardBackgroundColor(ContextCompat.getColor(cardLv.context.applicationContext, item.color))
            tvName.setText(item.title)
            tvDesc.setText(item.range)
        }
    }

    override fun createViewHolder(parent: ViewGroup, adapter: FlexibleAdapter<*>): ViewHolder {
        return ViewHolder(
            ItemBloodPressureTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapter
        )
    }
}
