/*
 * Fragment counterpart of the purchase base activity: it calls onPurchased when the purchase event
 * fires and a purchase is confirmed, and exposes isCanShowAds for ad gating.
 */
package com.fenbevio.bloodpressuremonitor.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import ji.common.ui.BaseFragment
import ji.purchase.BillingProcessor

abstract class BasePurchaseFragment(
    @LayoutRes layout: Int,
) : BaseFragment(layout) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // when the view is recreated; if the event is null, nothing is observed.
        BillingProcessor.eventPurchaseSuccess?.observe(viewLifecycleOwner) {
            if (BillingProcessor.isPurchased()) {
                onPurchased()
            }
        }
    }

    open fun onPurchased() = Unit

    fun isCanShowAds(): Boolean = !BillingProcessor.isPurchased()
}
