/*
 * Starts MainActivity with the device set to French and checks that both the default locale and
 * the application's resources end up in English after start-up.
 */
package com.fenbevio.bloodpressuremonitor

import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr")
class LanguageTest {
    @Test
    fun appStartsInEnglishOnAFrenchDevice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Locale.ENGLISH, Locale.getDefault())
        assertEquals(Locale.ENGLISH, activity.application.resources.configuration.locales[0])
    }
}
