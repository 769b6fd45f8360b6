/*
 * Context helpers for network connectivity, package presence and unit conversion between sp, dp
 * and pixels.
 */
package ji.common.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.TypedValue

fun Context.isOnline(): Boolean {
    return try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE)
        val activeNetworkInfo = (connectivityManager as? ConnectivityManager)?.activeNetworkInfo
        // Reports online only when an active network exists and is connected; a missing service or
        // any exception yields false.
        activeNetworkInfo != null && activeNetworkInfo.isConnected
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun Context.checkAppInstalled(appPackageName: String?): Boolean {
    return try {
        // A null package name returns false before any lookup; otherwise a successful lookup means
        // installed.
        packageManager.getPackageInfo(appPackageName ?: return false, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
    
    fun Context.spToPx(sp: Float): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
    ).toInt()

    fun Context.dpToPx(dp: Int): Int {
        // Results are truncated, not rounded: 10 dp at density 2.625 gives 26.25, so 26 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    fun Context.pxToDp(px: Int): Int {
        return (px / resources.displayMetrics.density).toInt()
    }
