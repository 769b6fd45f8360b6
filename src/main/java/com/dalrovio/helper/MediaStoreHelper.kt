package com.dalrovio.helper

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Copies files into the shared storage, where other apps and the user can open them.
 */
object MediaStoreHelper {

    /**
     * @param fileName the name the copy gets
     * @param file the file to copy
     * @param mimeType the copy's MIME type
     * @param directory the folder under the shared storage, e.g. "Download/Blood"
     * @param isDownload true files it in the Downloads collection, false in the general one
     * @param isPending true hides the copy from other apps until it is written (Android 10+)
     */
    class Data(
        val context: Context,
        val fileName: String,
        val file: File,
        val mimeType: String,
        val directory: String,
        val isDownload: Boolean,
        val isPending: Boolean
    )

    /**
     * Copies the file and returns the copy's content Uri, or null when the MediaStore gave none.
     */
    fun insert(data: Data): Uri? {
        val resolver = data.context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, data.fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, data.mimeType)
        }
        val collection: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, data.directory)
            if (data.isPending) values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            collection = if (data.isDownload) {
                MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            }
        } else {
            // Before Android 10 the copy is a plain file that the MediaStore is told the path of.
            @Suppress("DEPRECATION")
            val target = File(File(Environment.getExternalStorageDirectory(), data.directory), data.fileName)
            target.parentFile?.mkdirs()
            @Suppress("DEPRECATION")
            values.put(MediaStore.MediaColumns.DATA, target.absolutePath)
            collection = MediaStore.Files.getContentUri("external")
        }
        val uri = resolver.insert(collection, values) ?: return null
        resolver.openOutputStream(uri)?.use { output ->
            data.file.inputStream().use { it.copyTo(output) }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && data.isPending) {
            resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        }
        return uri
    }
}
