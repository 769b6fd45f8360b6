// Stand-in for the ads library's loader (com.ji.adshelper): there is no network, so no ad ever loads.
// Each request is noted in `requested` (its unit id) and then answered with onAdLoadFailed.
package com.ji.adshelper.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

object AdsHelper {

    open class AdListener {
        open fun onAdLoadFailed() = Unit
        open fun onAdRewarded() = Unit
    }

    private val requests = mutableListOf<String>()

    /** Unit ids asked for so far, oldest first. */
    val requested: List<String> get() = requests.toList()

    fun loadBanner(context: Context, container: ViewGroup, listener: AdListener) =
        request(AdsSDK.bannerId, listener)

    fun loadNative(context: Context, templateView: TemplateView, listener: AdListener) =
        request(AdsSDK.nativeId, listener)

    fun loadInterstitial(activity: Activity) = request(AdsSDK.interstitialId, AdListener())

    fun showInterstitial(activity: Activity, listener: AdListener) =
        request(AdsSDK.interstitialId, listener)

    fun loadOpenAd(activity: Activity) = request(AdsSDK.openId, AdListener())

    private fun request(unitId: String, listener: AdListener) {
        requests.add(unitId)
        listener.onAdLoadFailed()
    }
}
