/*
 * Runs MainActivity under Robolectric to check that ad units are requested only while billing
 * reads unpaid, and that BasePurchaseFragment reaches onPurchased only when billing reports a
 * purchase. The paid state is a static private field set by reflection and reset after every test,
 * so one test does not carry it into the next. Ad requests are read from AdsHelper.requested,
 * counted from a size taken beforehand since earlier requests may already be in it.
 */
package com.fenbevio.bloodpressuremonitor

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import com.fenbevio.bloodpressuremonitor.constance.PREF_FIRST_TIME_INSTALL_APP
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import com.fenbevio.bloodpressuremonitor.ui.base.BasePurchaseFragment
import com.ji.adshelper.ads.AdsHelper
import ji.purchase.BillingProcessor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsPurchaseTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    /** The billing stand-in has no way to be paid; only this test code sets its field. */
    private fun setPaid(paid: Boolean) = BillingProcessor::class.java.getDeclaredField("purchased")
        .run { isAccessible = true; setBoolean(null, paid) }

    @After
    fun unpaid() = setPaid(false)

    /**
     * Runs the main looper in 50 ms steps for at most 300 rounds, about 15 seconds of looper time,
     * and fails if check never holds.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
        }
        fail("condition not reached")
    }

    private fun startTracker(): ActivityController<MainActivity> {
        // Marks the app as already installed before starting, then waits for both the home
        // destination and the ad template view to appear.
        app.getSharedPreferences("AppSharePref", 0).edit().putBoolean(PREF_FIRST_TIME_INSTALL_APP, false).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil {
            controller.get().currentDestination?.id == R.id.homeFragment &&
                controller.get().findViewById<View>(R.id.templateView) != null
        }
        return controller
    }

    @Test
    fun adsAskedForOnlyWhileUnpaid() {
        val before = AdsHelper.requested.size
        val home = startTracker()
        // Only the requests made since this tracker started are looked at.
        val asked = AdsHelper.requested.drop(before)
        assertTrue(asked.containsAll(listOf(app.getString(R.string.goc_ad_unit_id), app.getString(R.string.ad_unit_id))))
        // No ad loads through the stand-in, so the tracker's ad place is hidden
        assertEquals(View.GONE, home.get().findViewById<View>(R.id.adsGroup).visibility)
        // Coming back to home (not splash) asks for an open ad
        home.pause().resume()
        assertEquals(app.getString(R.string.open_ad_unit_id), AdsHelper.requested.last())

        // With billing paid, a fresh start and a pause and resume must add no requests at all.
        setPaid(true)
        val paidBefore = AdsHelper.requested.size
        val paidHome = startTracker()
        paidHome.pause().resume()
        assertEquals(paidBefore, AdsHelper.requested.size)
        assertEquals(View.GONE, paidHome.get().findViewById<View>(R.id.adsGroup).visibility)
    }

    class ProbeFragment : BasePurchaseFragment(R.layout.layout_ads) {
        var purchases = 0
        override fun onPurchased() {
            purchases++
        }
    }

    @Test
    fun onPurchasedRunsOnlyWhenBillingSaysPurchased() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val probe = ProbeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, probe).commitNow()

        BillingProcessor.eventPurchaseSuccess.post()
        // idleUntil { true } runs a single 50 ms step, enough for the posted event to be
        // delivered.
        idleUntil { true }
        // Billing still reads unpaid, so the event alone does not reach onPurchased.
        assertEquals(0, probe.purchases)

        setPaid(true)
        BillingProcessor.eventPurchaseSuccess.post()
        idleUntil { true }
        assertEquals(1, probe.purchases)

        // An observer taken off again hears no later event
        var heard = 0
        val observer = Observer<Any?> { heard++ }
        BillingProcessor.eventPurchaseSuccess.observe(activity, observer)
        BillingProcessor.eventPurchaseSuccess.removeObserver(observer)
        BillingProcessor.eventPurchaseSuccess.post()
        idleUntil { true }
        assertEquals(0, heard)
    }
}
