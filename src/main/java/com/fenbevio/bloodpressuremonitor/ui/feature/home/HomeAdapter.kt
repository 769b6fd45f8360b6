package com.fenbevio.bloodpressuremonitor.ui.feature.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeAdapter(
    fm: Fragment,
    val items: List<Fragment>,
) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the prebuilt fragment, so position must be below items.size.
     */
    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

}
