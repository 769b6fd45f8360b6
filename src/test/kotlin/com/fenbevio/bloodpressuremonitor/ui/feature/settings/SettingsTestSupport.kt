package com.fenbevio.bloodpressuremonitor.ui.feature.settings

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.MAX_DELAY_START_MAIN
import com.fenbevio.bloodpressuremonitor.constance.PREF_FIRST_TIME_INSTALL_APP
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.service.AlarmReceiver
import com.fenbevio.bloodpressuremonitor.service.AlarmReceiver_GeneratedInjector
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as a returning user (past the policy screen) and opens the Settings page. */
internal fun startAtSettings(controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("AppSharePref", Context.MODE_PRIVATE).edit()
        .putBoolean(PREF_FIRST_TIME_INSTALL_APP, false).commit()
    val activity = controller.setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MAX_DELAY_START_MAIN))
    waitFor("home, not ${activity.currentDestination}") { activity.currentDestination?.id == R.id.homeFragment }
    activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.menuSettings
    waitFor("settings page") { activity.findViewById<android.view.View>(R.id.btnExport) != null }
    return activity
}

/** Runs the main looper until [done] holds; the app's database work runs on Dispatchers.IO. */
internal fun waitFor(what: String, done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        // Real time for that work: writing the workbook can take seconds on a busy machine.
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** The app's own singleton AppRepo, as its AlarmReceiver gets it injected. */
internal fun appRepo(): AppRepo = AlarmReceiver().also {
    (BroadcastReceiverComponentManager.generatedComponent(RuntimeEnvironment.getApplication())
        as AlarmReceiver_GeneratedInjector).injectAlarmReceiver(it)
}.appRepo
