package com.fenbevio.bloodpressuremonitor.ui.feature.splash

import androidx.lifecycle.ViewModel
import com.dalrovio.pref.SharePref
import com.fenbevio.bloodpressuremonitor.constance.PREF_FIRST_TIME_INSTALL_APP
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val sharePref: SharePref
) : ViewModel() {

    /**
     * True until the policy screen records that the first run is done.
     */
    fun isFirstTimeInstall(): Boolean = sharePref.get(PREF_FIRST_TIME_INSTALL_APP, true)
}
