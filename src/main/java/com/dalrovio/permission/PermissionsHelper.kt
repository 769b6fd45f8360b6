package com.dalrovio.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions from a fragment: onGrant runs when all are granted (at once if
 * they already are), onDeny when any is refused.
 */
class PermissionsHelper private constructor(private val fragment: Fragment) {

    companion object {
        private val nextKey = AtomicInteger()

        fun with(fragment: Fragment) = PermissionsHelper(fragment)
    }

    private var permissions: Array<out String> = emptyArray()
    private var onGrant: () -> Unit = {}
    private var onDeny: () -> Unit = {}

    fun request(vararg permissions: String) = apply { this.permissions = permissions }

    fun onGrant(action: () -> Unit) = apply { onGrant = action }

    fun onDeny(action: () -> Unit) = apply { onDeny = action }

    fun execute() {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGrant()
            return
        }
        // Registered through the activity's registry with its own key, because a fragment may only
        // call registerForActivityResult before it is created, and this runs later (on a click).
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "PermissionsHelper#${nextKey.getAndIncrement()}",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) onGrant() else onDeny()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
