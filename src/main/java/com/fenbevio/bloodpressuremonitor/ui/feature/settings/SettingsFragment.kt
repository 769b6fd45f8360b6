/*
 * Builds the settings screen: it shows the app version, wires each button to an action and hosts a
 * banner ad. onViewCreated runs setup in a fixed order: views and ads first, then click listeners,
 * then the observer, all through the view binding. Export passes through a permission request to
 * SettingViewModel.exportFile, whose result comes back as a Uri on exportFileState. Each Uri opens
 * a confirm dialog whose confirm button hands the file to another app for viewing.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.dalrovio.permission.PermissionsHelper
import com.dalrovio.utils.IntentUtils
import com.fenbevio.bloodpressuremonitor.BuildConfig
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.databinding.FragmentSettingsBinding
import com.fenbevio.bloodpressuremonitor.utils.AdUtils
import com.fenbevio.bloodpressuremonitor.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import ji.common.extensions.collectOne
import ji.common.ui.ConfirmDialog
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.DialogConfirmCallBack
import ji.common.ui.confirmdialog.InfText

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {
    /**
     * Bound to the inflated layout, so it is read only from code reached through onViewCreated,
     * after the view exists.
     */
    private val binding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * Scoped to this fragment, so the view model and its export state outlive configuration
     * changes of the view.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserve()
    }

    private fun initViews() {
        initAds()
        binding.apply {
            // Fills the version placeholder of the format string with the version name from the
            // build configuration.
            tvCurrentVersion.text = getString(R.string.format_version, BuildConfig.VERSION_NAME)
        }
    }

    private fun initListener() {
        binding.apply {
            btnNotification.setOnClickListener {
                findNavController().safeNavigate(
                    R.id.toReminder
                )
            }
            // Export starts only once both storage permissions are granted; a denial shows a toast
            // and nothing is exported.
            btnExport.setOnClickListener {
                PermissionsHelper.with(this@SettingsFragment)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGrant {
                        // The result is not returned here; it arrives later on exportFileState,
                        // handled in initObserve.
                        viewModel.exportFile(requireContext())
                    }
                    .onDeny {
                        Toast.makeText(context, R.string.error_permisson, Toast.LENGTH_LONG).show()
                    }
                    .execute()
            }
            btnRate.setOnClickListener {
                // Opens the store page for this app's own package name.
                IntentUtils.goToStore(requireContext(), requireContext().packageName)
            }
            btnShare.setOnClickListener {
                Utils.share(requireContext())
            }
            btnMoreApp.setOnClickListener {
                Utils.showMoreApp(requireContext())
            }
            btnFeedback.setOnClickListener {
                Utils.sendFeedback(requireContext())
            }
            btnPrivacy.setOnClickListener {
                val url = "https://docs.google.com/document/d/e/EXAMPLE-DOCUMENT-ID/pub"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    /**
     * Each Uri emitted by the view model builds and shows a new dialog, hosted in the child
     * fragment manager so it belongs to this fragment.
     */
    private fun initObserve() {
        // Offers to open the exported file once the export has finished
        collectOne(viewModel.exportFileState) { uri ->
            ConfirmDialog.newBuilder()
                .setTitle(ConfigText().setText(InfText.Resource(R.string.dl_success)))
                .setMessage(ConfigText().setText(InfText.Resource(R.string.text_export_file_success)))
                .setButtonConfirm(ConfigButton().setText(InfText.Resource(R.string.open_file)))
                .setButtonCancel(ConfigButton().setText(InfText.Resource(R.string.cancel)))
                .setConfig(
                    ConfigDialog().setCallBack(object : DialogConfirmCallBack {
                        override fun onConfirmClicked(dialog: ConfirmDialog) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = uri
                            // The plain assignment replaces any earlier flags, so the two flags
                            // added after it are the only others set.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // Lets the receiving app read the content Uri, which it could not open
                            // otherwise; NO_HISTORY keeps that viewer out of the back stack.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            // Starting the activity throws when no installed app can view this
                            // file type, so the user gets a short toast instead of a crash.
                            try {
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(requireContext(), R.string.no_activity_open, Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
                )
                .build()
                .show(childFragmentManager)
        }
    }

    /**
     * Loads a banner into the included ad container, passing its group view as well.
     */
    private fun initAds() {
        AdUtils.initBanner(
            requireContext(),
            binding.includeAds.adsContainer,
            binding.includeAds.adsGroup
        )
    }
}
