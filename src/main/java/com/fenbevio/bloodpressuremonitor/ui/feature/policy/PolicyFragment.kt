package com.fenbevio.bloodpressuremonitor.ui.feature.policy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.databinding.FragmentPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PolicyFragment : Hilt_PolicyFragment(R.layout.fragment_privacy_policy) {

    private val binding by viewBinding(FragmentPrivacyPolicyBinding::bind)
    private val viewModel by viewModels<PolicyViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOpen.setOnClickListener {
            viewModel.setFirstTimeInstallDone()
            findNavController().safeNavigate(R.id.toHome)
        }
    }
}
