/*
 * Checks NotificationRequest.requestIfNeed on MainActivity: it grants at once when
 * POST_NOTIFICATIONS is held, otherwise asks the system, and after repeated refusals shows a
 * settings sheet whose confirm button opens the app's notification settings. The two callbacks
 * record "grant" or "deny" in the order they run.
 */
package com.fenbevio.bloodpressuremonitor.ui

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.ui.feature.settings.waitFor
import ji.notificationpermission.NotificationPermissionDialog
import ji.notificationpermission.NotificationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationRequestTest {
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val results = mutableListOf<String>()

    private fun ask() = NotificationRequest.requestIfNeed(activity, { results += "grant" }, { results += "deny" })

    /**
     * The sheet is a child of the fragment that NotificationRequest adds under its class name, so
     * it is looked up in two steps.
     */
    private fun settingsSheet() = activity.supportFragmentManager
        .findFragmentByTag(NotificationRequest::class.java.name)
        ?.childFragmentManager?.findFragmentByTag(NotificationPermissionDialog::class.java.name) as DialogFragment?

    @Test
    fun grantsAtOnceWhenAllowed() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ask()
        assertEquals(listOf("grant"), results)
        // No system prompt is raised when the permission is already held.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun asksAndFromTheThirdRefusalShowsTheSettingsSheet() {
        repeat(3) {
            NotificationRequest.clearRequested(activity)
            ask()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            // The denial is fed back through the activity's own result callback, as the system
            // would deliver it.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        // Only two denials reach the callback; the third refusal leads to the settings sheet
        // instead.
        assertEquals(listOf("deny", "deny"), results)
        waitFor("settings sheet") { settingsSheet()?.dialog?.isShowing == true }

        settingsSheet()!!.dialog!!.findViewById<View>(R.id.btnConfirm).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.action)
        assertEquals(activity.packageName, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
