/*
 * Describes a text block's content, color and gravity. The setters can be chained because each
 * returns this instance.
 */
package ji.common.ui.confirmdialog

import android.view.Gravity

class ConfigText {
    var text: InfText? = null


    var textColor: InfTextColor? = null
    var textGravity: Int = Gravity.CENTER

    fun setText(text: InfText) = apply { this.text = text }
    fun setTextColor(color: InfTextColor) = apply { this.textColor = color }
    fun setGravity(gravity: Int) = apply { this.textGravity = gravity }
}
