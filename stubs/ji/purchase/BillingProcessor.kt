// Stand-in for the in-app billing library's processor (ji.purchase.BillingProcessor): there is no
// store to reach, so it always answers unpaid and never posts a purchase.
package ji.purchase

import android.app.Application

object BillingProcessor {

    val eventPurchaseSuccess = IPurchaseLiveEvent<Any>()

    private var purchased = false

    fun initBillingService(application: Application) = Unit

    fun isPurchased(): Boolean = purchased
}
