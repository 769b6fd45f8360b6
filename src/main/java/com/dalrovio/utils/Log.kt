package com.dalrovio.utils

/**
 * The app's log: writes to logcat under one tag, and only once enabled by [setup].
 */
object Log {
    private var tag = ""
    private var enable = false

    fun setup(tag: String, enable: Boolean) {
        this.tag = tag
        this.enable = enable
    }

    fun e(message: String) {
        if (enable) android.util.Log.e(tag, message)
    }
}
