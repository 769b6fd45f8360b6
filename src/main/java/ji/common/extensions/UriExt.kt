/*
 * Queries the content resolver for a Uri's display name, reading the first row; null when no
 * cursor or no rows come back.
 */
package ji.common.extensions

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import java.io.IOException

@Throws(IOException::class)
fun Uri.fullFileName(context: Context): String? {
    val proj = arrayOf(MediaStore.Images.ImageColumns.DISPLAY_NAME)
    return context.contentResolver.query(this, proj, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            cursor.getString(0)
        } else {
            null
        }
    }
}
