/*
 * Picks one of three background sources: a drawable resource ID, a color resource ID, or an
 * already resolved ARGB color.
 */
package ji.common.ui.confirmdialog

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class InfBackground {
    data class DrawableResource(@DrawableRes val drawable: Int) : InfBackground()
    data class ColorResource(@ColorRes val color: Int) : InfBackground()
    data class Color(@ColorInt val color: Int) : InfBackground()
}
