/*
 * Describes how one dialog button should look. Each setter stores its value and returns this same
 * object, so calls can be chained.
 */
package ji.common.ui.confirmdialog

import android.view.Gravity

class ConfigButton {
    /**
     * Nullable fields stay null until their setter runs.
     */
    var text: InfText? = null

    var textColor: InfTextColor? = null
    /**
     * Expects a Typeface style constant such as BOLD.
     */
    var textStyle: Int = android.graphics.Typeface.NORMAL
    var textGravity: Int = Gravity.CENTER

    var icon: InfIcon? = null

    var background: InfBackground? = null

    fun setText(text: InfText) = apply { this.text = text }
    fun setTextColor(color: InfTextColor) = apply { this.textColor = color }
    fun setTextStyle(style: Int) = apply { this.textStyle = style }
    fun setGravity(gravity: Int) = apply { this.textGravity = gravity }
    fun setIcon(icon: InfIcon) = apply { this.icon = icon }
    fun setBackground(background: InfBackground) = apply { this.background =  background }
}
