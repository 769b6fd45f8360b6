/*
 * Builds a file in a given folder from a prefix and the current time, adding an index suffix until
 * the name is free or names an empty file.
 */
package com.fenbevio.bloodpressuremonitor.data.helper

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File

class LocalFileManager(@ApplicationContext private val context: Context) {
    companion object


    // Tries prefix_time, then prefix_time_1, prefix_time_2, ... until a missing or empty file is found
    private fun getSuitableFile(folder: File, prefix: String): File {
        // The time is read once per call, so every candidate shares one timestamp and only the
        // suffix changes: prefix "log" at time 1000 tries log_1000, then log_1000_1.
        val time = System.currentTimeMillis()
        var index = 0
        var file: File
        do {
            file = File(folder, prefix + "_$time${if (index == 0) "" else "_$index"}")
            index++
        } while (file.exists() && file.length() > 0)
        return file
    }
}
