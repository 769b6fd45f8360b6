/*
 * Wraps one shared Gson instance for turning objects into JSON and back, by class or by a full
 * generic Type built with typeToken.
 */
package com.dalrovio.helper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object GsonManager {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}

/** The full type of T, generic arguments included, e.g. `typeToken<List<Long>>()`. */
inline fun <reified T> typeToken(): Type = object : TypeToken<T>() {}.type

/**
 * Another name for typeToken, returning the same Type.
 */
inline fun <reified T> getTypeToken(): Type = typeToken<T>()
