package com.fenbevio.bloodpressuremonitor.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenbevio.bloodpressuremonitor.R

object Utils {
    private const val STORE_APP_URL = "https://play.google.com/store/apps/details?id="
    private const val MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=EXAMPLE-DEVELOPER"
    private const val FEEDBACK_EMAIL = "feedback@example.com"

    /** Shares the app's name and store link through the chooser. */
    fun share(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            putExtra(
                Intent.EXTRA_TEXT,
                context.getString(R.string.app_name) + "\n" + STORE_APP_URL + context.packageName
            )
        }
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** Opens the developer's page of the store. */
    fun showMoreApp(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_URL)))
    }

    /** Starts a mail to the feedback address, the app's name as subject, through the chooser. */
    fun sendFeedback(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_EMAIL))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
