// Stand-in for the ads SDK's entry point (com.ji.adshelper): keeps the ad unit ids App.onCreate hands it.
package com.ji.adshelper.ads

import android.app.Application

object AdsSDK {
    var bannerId = ""
        private set
    var nativeId = ""
        private set
    var interstitialId = ""
        private set
    var rewardId = ""
        private set
    var openId = ""
        private set

    fun init(
        application: Application,
        bannerId: String,
        nativeId: String,
        interstitialId: String,
        rewardId: String,
        openId: String,
        isDebug: Boolean
    ) {
        this.bannerId = bannerId
        this.nativeId = nativeId
        this.interstitialId = interstitialId
        this.rewardId = rewardId
        this.openId = openId
    }
}
