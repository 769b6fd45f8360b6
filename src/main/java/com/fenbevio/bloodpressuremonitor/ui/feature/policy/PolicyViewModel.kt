package com.fenbevio.bloodpressuremonitor.ui.feature.policy

import androidx.lifecycle.ViewModel
import com.dalrovio.pref.SharePref
import com.fenbevio.bloodpressuremonitor.constance.PREF_FIRST_TIME_INSTALL_APP
import javax.inject.Inject

class PolicyViewModel @Inject constructor(
    private val sharePref: SharePref
) : ViewModel() {

    /**
     * After this the splash goes straight home.
     */
    fun setFirstTimeInstallDone() {
        sharePref.put(PREF_FIRST_TIME_INSTALL_APP, false)
    }
}
