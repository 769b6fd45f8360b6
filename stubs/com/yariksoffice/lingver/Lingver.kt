// Stand-in for the Lingver locale library (com.yariksoffice.lingver): sets the default Locale and
// the application's configuration locale.
package com.yariksoffice.lingver

import android.app.Application
import android.content.res.Configuration
import java.util.Locale

object Lingver {
    @Suppress("DEPRECATION")
    fun init(application: Application, locale: Locale) {
        Locale.setDefault(locale)
        val resources = application.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
