package com.dalrovio.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Follows the action only when the current destination (or a graph holding it) has it, so a
 * second tap after the screen already changed does nothing instead of throwing.
 */
fun NavController.safeNavigate(@IdRes actionId: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId, args)
    }
}

fun Fragment.popBack() {
    findNavController().popBackStack()
}
