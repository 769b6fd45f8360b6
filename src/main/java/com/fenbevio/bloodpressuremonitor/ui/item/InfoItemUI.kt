/*
 * Shows one InfoData entry as a list row with a cleaned-up name and an image. createViewHolder
 * inflates the binding and bindViewHolder fills it; the row has no click handling of its own.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.extensions.load
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import com.fenbevio.bloodpressuremonitor.data.model.InfoData
import com.fenbevio.bloodpressuremonitor.databinding.ItemInfoBinding
import ji.common.ui.ItemUI

data class InfoItemUI(
    val item: InfoData,
) : ItemUI<InfoItemUI.ViewHolder>() {

    class ViewHolder(val binding: ItemInfoBinding, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(binding.root, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<*>
    ) {
        val binding = (holder as ViewHolder).binding
        // Strip the file extension and the "<position>_" prefix from the file name
        binding.tvName.text = item.name.replace(".html", "").replace("${position}_", "")
        binding.imgInfo.load(item.image)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        adapter: FlexibleAdapter<*>
    ): ViewHolder {
        val binding = ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, adapter)
    }
}
