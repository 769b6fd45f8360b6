package com.fenbevio.bloodpressuremonitor.ui.feature.bmi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbevio.bloodpressuremonitor.databinding.WeightPickerItemLayoutBinding

/**
 * One weight per item; tapping an item scrolls it to the middle of the picker.
 */
class WeightPickerAdapter(
    private val context: Context,
    private val data: List<Int>,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<WeightPickerAdapter.ViewHolder>() {

    class ViewHolder(val binding: WeightPickerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WeightPickerItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.weightPickerItem.text = data[position].toString()
        holder.itemView.setOnClickListener { item ->
            // Once the scroll stops, the picker reports the item in the middle.
            recyclerView.smoothScrollBy((item.left + item.right - recyclerView.width) / 2, 0)
        }
    }

    override fun getItemCount(): Int = data.size
}
