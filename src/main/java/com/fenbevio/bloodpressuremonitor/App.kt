/*
 * Initializes logging, the app locale, billing and the ads SDK when the process starts, and
 * exposes the Application through a static companion field. The open-ad helper gets a predicate
 * that is checked with the current activity. It allows an open ad only when MainActivity is not on
 * the splash or policy destination, isOpenFullAds is false and no purchase is recorded.
 */
package com.fenbevio.bloodpressuremonitor

import android.app.Application
import androidx.navigation.NavDestination
import com.ji.adshelper.ads.AdsSDK
import com.ji.adshelper.ads.OpenAdsHelper
import com.dalrovio.utils.Log
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import ji.purchase.BillingProcessor

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()

        Log.setup("", false)
        // Set early so App.context is ready for other code; because the field is lateinit, reading
        // it before onCreate throws.
        context = this

        Lingver.init(this, Locale.ENGLISH)
        BillingProcessor.initBillingService(this)

        AdsSDK.init(
            this,
            getString(R.string.banner_ad_unit_id),
            getString(R.string.goc_ad_unit_id),
            getString(R.string.ad_unit_id),
            getString(R.string.reward_ad_unit_id),
            getString(R.string.open_ad_unit_id),
            false
        )

        openAdsHelper = OpenAdsHelper.init(this)
        openAdsHelper?.setValidShowAds {
            // No open ads on the splash or policy screens, while a full ad is open, or for buyers
            val destination: NavDestination? = (it as? MainActivity)?.currentDestination
            val check0 = it is MainActivity && destination != null &&
                (destination.id == R.id.splashFragment || destination.id == R.id.policyFragment)
            val check1 = !isOpenFullAds
            val check2 = !BillingProcessor.isPurchased()
            !check0 && check1 && check2
        }
    }

    /**
     * Does nothing while openAdsHelper is still null.
     */
    fun pendingOpenAds(pending: Boolean) {
        openAdsHelper?.setPendingShowAds(pending)
    }

    companion object {
        lateinit var context: App
    }

    var openAdsHelper: OpenAdsHelper? = null
    var isOpenFullAds = false
}
