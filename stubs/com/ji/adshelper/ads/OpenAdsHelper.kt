// Stand-in for the ads library's app-open ad helper (com.ji.adshelper): each time an activity
// resumes it asks for an open ad, unless a show is pending or the app's check refuses the activity.
package com.ji.adshelper.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

class OpenAdsHelper private constructor() : Application.ActivityLifecycleCallbacks {

    private var validShowAds: (Activity) -> Boolean = { true }
    private var pendingShowAds = false

    fun setValidShowAds(check: (Activity) -> Boolean) {
        validShowAds = check
    }

    fun setPendingShowAds(pending: Boolean) {
        pendingShowAds = pending
    }

    override fun onActivityResumed(activity: Activity) {
        if (!pendingShowAds && validShowAds(activity)) {
            AdsHelper.loadOpenAd(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        fun init(application: Application): OpenAdsHelper =
            OpenAdsHelper().also { application.registerActivityLifecycleCallbacks(it) }
    }
}
