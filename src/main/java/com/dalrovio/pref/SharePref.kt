/*
 * Reads and writes typed values in one private SharedPreferences file. get picks the getter from
 * its default's runtime type, and put picks the setter from the value's type. Any type other than
 * Boolean, Int, Long, Float or String throws IllegalArgumentException.
 */
package com.dalrovio.pref

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences file [name]: values are read with a default of their type and stored at
 * once.
 */
class SharePref(context: Context, name: String) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = with(preferences) {
        // The default's type decides the read, so a value stored with put(key, 5L) must be read
        // with a Long default such as 0L, not 0.
        when (default) {
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            is String -> getString(key, default)
            else -> throw IllegalArgumentException("Unsupported preference type for $key")
        } as T
    }

    fun put(key: String, value: Any) {
        preferences.edit().apply {
            // An unsupported type throws here, before apply() runs, so nothing is saved. Otherwise
            // apply() stores the value in memory at once and writes it to disk in the background.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException("Unsupported preference type for $key")
            }
        }.apply()
    }
}
