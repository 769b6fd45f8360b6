/*
 * Shows one information entry: it adds a banner ad and a toolbar back action, then waits for the
 * view model to turn the fragment arguments into an entry. When the entry arrives, it shows the
 * entry's preview image and renders the matching bundled HTML page in a WebView. onViewCreated
 * sets up ads, then the listener, then the observer. All three read the view binding, so they must
 * run after the view exists.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.information

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dalrovio.extensions.load
import com.dalrovio.extensions.popBack
import com.dalrovio.extensions.viewBinding
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.databinding.FragmentInformationDetailsBinding
import com.fenbevio.bloodpressuremonitor.utils.AdUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DetailsInformationFragment : Hilt_DetailsInformationFragment(R.layout.fragment_information_details) {

    private val binding: FragmentInformationDetailsBinding by viewBinding(FragmentInformationDetailsBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so each screen instance keeps its own
     * argument state.
     */
    private val viewModel: InfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAds()
        initListener()
        initObserves()
    }

    private fun initListener() {
        binding.toolbar.setNavigationOnClickListener { popBack() }
    }

    private fun initObserves() {
        // data is null when the arguments carry no entry; the let then skips loading, and the
        // image and page stay at their layout defaults.
        observeFlow(viewModel.provideArguments(arguments), { data ->
            data?.let {
                binding.apply {
                    imagePreview.load(data.image)
                    webView.apply {
                        // A transparent background lets the layout behind the WebView show through
                        // the page.
                        setBackgroundColor(Color.TRANSPARENT)
                        loadUrl("file:///android_asset/html/${data.name}")
                    }
                }
            }
        })
    }

    private fun initAds() {
        AdUtils.initBanner(
            requireContext(),
            binding.includeAds.adsContainer,
            binding.includeAds.adsGroup
        )
    }
}
