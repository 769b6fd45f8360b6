/*
 * Shows a list of information items and opens a details screen when one is tapped. When the view
 * is created, three setup steps run in order; only the observe step does work. It passes each
 * value from the view model's loadData flow to initAdapter, which builds a new adapter from that
 * list and attaches it to the RecyclerView. A tap looks up the item at that position and navigates
 * with its data in the argument bundle.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.information

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.listener.OnItemClickListener
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.EXTRAS_TRANSITION_DATA
import com.fenbevio.bloodpressuremonitor.databinding.FragmentInformationBinding
import com.fenbevio.bloodpressuremonitor.ui.item.InfoItemUI
import dagger.hilt.android.AndroidEntryPoint
import ji.common.ui.ItemUI

@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment(R.layout.fragment_information) {
    private val viewModel: InfoViewModel by viewModels()
    private val binding: FragmentInformationBinding by viewBinding(
        FragmentInformationBinding::bind
    )
    /**
     * Null until the first value arrives, then replaced by a new adapter on every later value.
     */
    private var adapter: FlexibleAdapter<ItemUI<*>>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserves()
    }

    private fun initViews() = Unit

    private fun initListener() = Unit

    private fun initObserves() {
        observeFlow(viewModel.loadData()) {
            // A null value becomes an empty list, so the list is cleared rather than left as it
            // was.
            initAdapter(it.orEmpty())
        }
    }

    private fun initAdapter(items: List<ItemUI<*>>) {
        adapter = FlexibleAdapter(items.toMutableList()).addListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: FlexibleAdapter<*>,
                view: View,
                position: Int
            ): Boolean {
                // The cast assumes every row is an InfoItemUI; any other ItemUI type in the list
                // would throw here.
                val ui = adapter.getItem(position) as InfoItemUI

                findNavController().safeNavigate(
                    R.id.toDetailsInformation,
                    bundleOf(
                        EXTRAS_TRANSITION_DATA to ui.item
                    )
                )
                return false
            }

        })
        binding.rcvInformation.adapter = adapter
    }
}
