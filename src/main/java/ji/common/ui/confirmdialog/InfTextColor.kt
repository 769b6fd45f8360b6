/*
 * Text color given as a resource, style or raw color.
 */
package ji.common.ui.confirmdialog

sealed class InfTextColor {
    data class Resource(val color: Int) : InfTextColor()
    data class Style(val style: Int) : InfTextColor()
    data class Color(val color: Int) : InfTextColor()
}
