package com.fenbevio.bloodpressuremonitor.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.MAX_DELAY_START_MAIN
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts MainActivity and drives it as a user: waits on the main looper, taps views. */
class AppDriver {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val destination get() = activity.currentDestination?.id

    /** The app loads on background threads, so the main looper is run until check() holds. */
    fun idleUntil(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(5)
        }
        fail("condition not reached")
    }

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun screen(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

    /** Waits out the splash and, on a first run, accepts the privacy policy. */
    fun toHome(): AppDriver {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MAX_DELAY_START_MAIN))
        idleUntil { destination != R.id.splashFragment }
        if (destination == R.id.policyFragment) view<View>(R.id.btn_open).performClick()
        idleUntil { destination == R.id.homeFragment }
        return this
    }

    /** Taps the toolbar or action-mode button of the menu item [id]. */
    fun clickMenu(id: Int) {
        fun find(v: View): ActionMenuItemView? = when {
            v is ActionMenuItemView && v.itemData.itemId == id -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
    }
}
