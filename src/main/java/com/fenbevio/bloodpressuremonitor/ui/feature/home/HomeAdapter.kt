package com.fenbevio.bloodpressuremonitor.ui.feature.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeAdapter(
    fragment: Fragment,
    val items: List<() -> Fragment>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds a new fragment each time, as the pager asks: a page it removed is not added again.
     */
    override fun createFragment(position: Int): Fragment {
        return items[position]()
    }

}
