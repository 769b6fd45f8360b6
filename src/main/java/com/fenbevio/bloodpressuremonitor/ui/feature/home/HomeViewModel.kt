/*
 * Holds only the injected SharePref and declares no state or methods.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.home

import androidx.lifecycle.ViewModel
import com.dalrovio.pref.SharePref
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val sharePref: SharePref
) : ViewModel()
