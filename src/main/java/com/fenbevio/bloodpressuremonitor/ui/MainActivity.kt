package com.fenbevio.bloodpressuremonitor.ui

import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.databinding.ActivityMainBinding
import com.fenbevio.bloodpressuremonitor.ui.base.BasePurchaseActivity

/**
 * The launcher: hosts the navigation graph, which starts at the splash screen.
 */
class MainActivity : BasePurchaseActivity<ActivityMainBinding>(ActivityMainBinding::class) {

    /**
     * Read by App's open-ad check; null before the graph has a destination.
     */
    val currentDestination: NavDestination?
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment)
            ?.navController?.currentDestination
}
