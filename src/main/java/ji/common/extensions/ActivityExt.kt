/*
 * Activity helpers: two build an explicit Intent for the reified class T and copy any optional
 * Bundle into its extras. One then starts the Intent directly, and the other hands it to a result
 * launcher. A third helper toggles status-bar visibility.
 */
package ji.common.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.dalrovio.utils.Log

inline fun <reified T> AppCompatActivity.navigate(bundle: Bundle? = null) {
    Intent(this, T::class.java).apply {
        bundle?.let { this.putExtras(it) }
    }.also {
        startActivity(it)
    }
}

inline fun <reified T> AppCompatActivity.navigateResult(
    launcher: ActivityResultLauncher<Intent>,
    bundle: Bundle? = null
) {
    Intent(this, T::class.java).apply {
        bundle?.let { this.putExtras(it) }
    }.also {
        launcher.launch(it)
    }
}

fun FragmentActivity.setFullScreen(full: Boolean) {
    // On API 30 and above, the window insets controller hides or shows the status bar, while older
    // versions toggle FLAG_FULLSCREEN instead. Any exception is logged rather than thrown.
    try {
        if (full) {
            // Hide the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else {
            // Show the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    } catch (e: Exception) {
        Log.e("Error setFullScreen: $e")
    }
}
