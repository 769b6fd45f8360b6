package com.fenbevio.bloodpressuremonitor.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dalrovio.pref.SharePref
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import javax.inject.Inject

/**
 * The activity-level ViewModel; holds the injected preferences and repository.
 */
class MainViewModel @Inject constructor(
    app: Application,
    private val sharePref: SharePref,
    private val appRepo: AppRepo
) : AndroidViewModel(app)
