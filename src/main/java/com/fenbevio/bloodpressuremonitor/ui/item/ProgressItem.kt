/*
 * A single shared list row that only inflates a progress layout. Binding does nothing because the
 * row carries no data.
 */
package com.fenbevio.bloodpressuremonitor.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.viewholder.FlexibleViewHolder
import com.fenbevio.bloodpressuremonitor.databinding.ItemProgressBinding
import ji.common.ui.ItemUI

/**
 * As an object, every insertion refers to the same instance, so two progress rows always compare
 * equal.
 */
object ProgressItem : ItemUI<ProgressItem.ViewHolder>() {
    class ViewHolder(private val binding: ItemProgressBinding, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(binding.root, adapter)

    override fun createViewHolder(parent: ViewGroup, adapter: FlexibleAdapter<*>): ViewHolder {
        val binding = ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, adapter)
    }

    /**
     * Nothing to bind: the inflated layout is shown as it is.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<*>
    ) = Unit
}
