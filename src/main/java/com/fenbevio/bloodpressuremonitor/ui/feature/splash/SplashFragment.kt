/*
 * Shows the splash layout and hides the ads note for buyers. It then waits MAX_DELAY_START_MAIN
 * and navigates once: to the policy screen while SplashViewModel still reports a first install,
 * and home otherwise.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.splash

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.MAX_DELAY_START_MAIN
import com.fenbevio.bloodpressuremonitor.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint
import ji.purchase.BillingProcessor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    private val binding by viewBinding(FragmentSplashBinding::bind)
    private val viewModel by viewModels<SplashViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "may contain ads" note only while ads can be shown.
        binding.tvMessageAds.isVisible = !BillingProcessor.isPurchased()
        // Tied to the view's lifecycle. If the view is destroyed during the wait, the coroutine is
        // cancelled and no navigation runs. A recreated view starts the wait again.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(MAX_DELAY_START_MAIN)
            // The first run goes through the privacy policy screen, later runs straight home.
            val action = if (viewModel.isFirstTimeInstall()) R.id.toPolicy else R.id.toHome
            findNavController().safeNavigate(action)
        }
    }
}
