/*
 * Checks the information tab with native graphics, so bitmaps are decoded for real and a pixel can
 * be read from them. The test waits for four articles, checks the title and the image's centre
 * pixel on the second row, and taps that row. The detail screen must then show the same image and
 * load a matching HTML asset into its WebView, as recorded by the WebView shadow.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.information

import android.graphics.drawable.BitmapDrawable
import android.graphics.Color
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.ui.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InformationTest {

    private fun ImageView.centreColour() =
        (drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun articlesListedWithTitleAndImage_tapOpensThePage() {
        val app = AppDriver().toHome()
        app.view<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.menuInfo
        // The ?. chain tolerates the list not existing yet while the tab switches.
        app.idleUntil { app.view<RecyclerView>(R.id.rcvInformation)?.adapter?.itemCount == 4 }
        val list = app.view<RecyclerView>(R.id.rcvInformation)
        app.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("High blood pressure", row.findViewById<TextView>(R.id.tvName).text.toString())
        // The expected colour is a fixed value, compared exactly with the centre pixel.
        assertEquals(Color.rgb(0xC8, 0x3A, 0x2E), row.findViewById<ImageView>(R.id.imgInfo).centreColour())

        row.performClick()
        app.idleUntil { app.destination == R.id.detailsInformationFragment }
        app.idleUntil { app.view<ImageView>(R.id.imagePreview).drawable is BitmapDrawable }
        assertEquals(Color.rgb(0xC8, 0x3A, 0x2E), app.view<ImageView>(R.id.imagePreview).centreColour())
        assertEquals(
            "file:///android_asset/html/1_High blood pressure.html",
            shadowOf(app.view<WebView>(R.id.webView)).lastLoadedUrl
        )
    }
}
