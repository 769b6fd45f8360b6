package com.fenbevio.bloodpressuremonitor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.fenbevio.bloodpressuremonitor.ui.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: App and MainActivity come up from the manifest, the main looper runs
 * through the splash, and what the screen then shows is written to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun startsThroughTheSplashAndWritesTheScreen() {
        val app = AppDriver()
        assertTrue(app.activity.application is App)
        app.idleUntil { app.destination != R.id.splashFragment }
        assertEquals(R.id.policyFragment, app.destination)

        val root: View = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the app's first screen: ${out.absolutePath}")
    }
}
