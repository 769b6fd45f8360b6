/*
 * Thin JSON wrappers over GsonManager; fromJsonList passes getTypeToken<T>() instead of the raw
 * class, for generic targets.
 */
package ji.common.extensions

import com.dalrovio.helper.GsonManager
import com.dalrovio.helper.getTypeToken

fun <T> T.toJson(): String = GsonManager.toJson(this)

inline fun <reified T : Any> String.fromJson(): T {
    return GsonManager.fromJson(this, T::class.java)
}

inline fun <reified T : Any> String.fromJsonList(): T {
    return GsonManager.fromJson(this, getTypeToken<T>())
}
