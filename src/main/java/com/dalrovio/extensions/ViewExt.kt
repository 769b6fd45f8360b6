package com.dalrovio.extensions

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

private const val ASSET_PREFIX = "file:///android_asset/"

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Shows the image at a "file:///android_asset/..." address; a missing asset leaves it empty.
 */
fun ImageView.load(path: String) {
    val bitmap = runCatching {
        context.assets.open(path.removePrefix(ASSET_PREFIX)).use { BitmapFactory.decodeStream(it) }
    }.getOrNull()
    setImageBitmap(bitmap)
}
