package com.fenbevio.bloodpressuremonitor.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenbevio.bloodpressuremonitor.App
import com.ji.adshelper.ads.AdsHelper
import com.ji.adshelper.ads.TemplateView
import ji.purchase.BillingProcessor

/**
 * Ads are asked for only while BillingProcessor says unpaid. A place whose ad does not load, or that
 * is not shown to buyers, is hidden.
 */
object AdUtils {

    private fun canShowAds(): Boolean = !BillingProcessor.isPurchased()

    fun initBanner(context: Context, adsContainer: View, adsGroup: ViewGroup) {
        if (!canShowAds()) {
            adsContainer.visibility = View.GONE
            return
        }
        AdsHelper.loadBanner(context, adsGroup, hideOnFail(adsContainer))
    }

    fun initNative(context: Context, adsGroup: View, templateView: TemplateView) {
        if (!canShowAds()) {
            adsGroup.visibility = View.GONE
            return
        }
        AdsHelper.loadNative(context, templateView, hideOnFail(adsGroup))
    }

    fun initInterstitialAds(fragment: Fragment) {
        if (canShowAds()) AdsHelper.loadInterstitial(fragment.requireActivity())
    }

    /**
     * Buyers go straight on through onAdLoadFailed. Otherwise the ad is shown, with open ads held
     * back while it is up; when reload is true the next interstitial is loaded once it is done.
     */
    fun showInterstitialAds(fragment: Fragment, reload: Boolean, listener: AdsHelper.AdListener) {
        if (!canShowAds()) {
            listener.onAdLoadFailed()
            return
        }
        App.context.isOpenFullAds = true
        AdsHelper.showInterstitial(fragment.requireActivity(), object : AdsHelper.AdListener() {
            override fun onAdLoadFailed() = done { listener.onAdLoadFailed() }

            override fun onAdRewarded() = done { listener.onAdRewarded() }

            private fun done(next: () -> Unit) {
                App.context.isOpenFullAds = false
                next()
                if (reload && fragment.isAdded) initInterstitialAds(fragment)
            }
        })
    }

    private fun hideOnFail(view: View) = object : AdsHelper.AdListener() {
        override fun onAdLoadFailed() {
            view.visibility = View.GONE
        }
    }
}
