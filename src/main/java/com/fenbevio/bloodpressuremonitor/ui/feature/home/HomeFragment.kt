/*
 * Shows four screens (tracker, BMI, information and settings) in a ViewPager2 that the bottom bar
 * controls, because swiping is turned off. initPager builds the pager from constructor references
 * and then links the pager and the bar both ways. A page change checks the matching menu item, and
 * a menu selection moves the pager.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dalrovio.extensions.viewBinding
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.databinding.FragmentHomeBinding
import ji.common.ui.BaseFragment
import com.fenbevio.bloodpressuremonitor.ui.feature.bmi.BMIFragment
import com.fenbevio.bloodpressuremonitor.ui.feature.information.InformationFragment
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.SettingsFragment
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.TrackerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : BaseFragment(R.layout.fragment_home) {

    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val viewModel by viewModels<HomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPager()
    }

    private fun initPager() {
        binding.viewPager.adapter = HomeAdapter(
            this, listOf(
                ::TrackerFragment,
                ::BMIFragment,
                ::InformationFragment,
                ::SettingsFragment
            )
        )
        // With swiping off, pages change only when the bottom bar sets currentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This assumes the menu items are in the same order as the pages; otherwise
                // getItem(position) checks the wrong item.
                binding.bottomBar.menu.getItem(position).isChecked = true
            }
        })
        binding.bottomBar.setOnItemSelectedListener {
            val index = when (it.itemId) {
                // Any id other than the first three maps to page 3. So the settings item and any
                // unknown item both open the last page.
                R.id.menuTracker -> 0;R.id.menuBmi -> 1;R.id.menuInfo -> 2;else -> 3
            }
            binding.viewPager.currentItem = index
            // Returning true lets the bottom bar show the item as selected.
            true
        }
    }
}
