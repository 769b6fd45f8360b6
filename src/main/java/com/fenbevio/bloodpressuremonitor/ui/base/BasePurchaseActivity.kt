/*
 * Base activity that listens for the billing purchase-success event and calls the onPurchased hook
 * only if isPurchased then reports true. Subclasses override onPurchased and use isCanShowAds to
 * decide whether to show ads.
 */
package com.fenbevio.bloodpressuremonitor.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import ji.common.ui.BaseBindingActivity
import ji.purchase.BillingProcessor
import kotlin.reflect.KClass

abstract class BasePurchaseActivity<Binding : ViewBinding>(
    bindingClass: KClass<Binding>,
) : BaseBindingActivity<Binding>(bindingClass) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event's payload is ignored and the purchase state is queried again, so onPurchased
        // runs only for a confirmed purchase.
        BillingProcessor.eventPurchaseSuccess.observe(this) {
            if (BillingProcessor.isPurchased()) {
                onPurchased()
            }
        }
    }

    open fun onPurchased() = Unit

    fun isCanShowAds(): Boolean = !BillingProcessor.isPurchased()
}
