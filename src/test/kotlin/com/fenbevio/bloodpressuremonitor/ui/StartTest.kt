/*
 * Drives MainActivity through AppDriver to check start-up navigation and the bottom bar. A first
 * run is still on splash 1000 ms before MAX_DELAY_START_MAIN, then passes the policy screen to
 * home with an empty back stack. A second driver reaches home through toHome, and each bar item
 * must show its page resumed inside the home screen's pager.
 */
package com.fenbevio.bloodpressuremonitor.ui

import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.MAX_DELAY_START_MAIN
import com.fenbevio.bloodpressuremonitor.ui.feature.bmi.BMIFragment
import com.fenbevio.bloodpressuremonitor.ui.feature.information.InformationFragment
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.SettingsFragment
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.TrackerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesThroughPolicyAndLaterRunsStraightHome() {
        val first = AppDriver()
        assertEquals(R.id.splashFragment, first.destination)
        // One second short of the start delay, the splash must still be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MAX_DELAY_START_MAIN - 1000))
        assertEquals(R.id.splashFragment, first.destination)
        first.idleUntil { first.destination == R.id.policyFragment }
        first.view<View>(R.id.btn_open).performClick()
        first.idleUntil { first.destination == R.id.homeFragment }
        // splash and policy are gone from the back stack
        assertNull(first.navHost.navController.previousBackStackEntry)

        val second = AppDriver()
        assertEquals(R.id.splashFragment, second.destination)
        second.toHome()
        assertEquals(R.id.homeFragment, second.destination)
    }

    @Test
    fun bottomBarSwitchesTheFourPages() {
        val app = AppDriver().toHome()
        val bar = app.view<BottomNavigationView>(R.id.bottomBar)
        val pager = app.view<ViewPager2>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        listOf(
            R.id.menuBmi to BMIFragment::class.java,
            R.id.menuInfo to InformationFragment::class.java,
            R.id.menuSettings to SettingsFragment::class.java,
            R.id.menuTracker to TrackerFragment::class.java
        ).forEach { (item, page) ->
            bar.selectedItemId = item
            // A single looper step lets the page switch settle.
            app.idleUntil { true }
            // Pages are looked up in the home screen's child fragments by the "f" plus position
            // tag that ViewPager2's fragment adapter gives them.
            val shown = app.screen().childFragmentManager.findFragmentByTag("f${pager.currentItem}")
            assertTrue("$item shows ${shown?.javaClass}", page.isInstance(shown) && shown!!.isResumed)
        }
    }
}
