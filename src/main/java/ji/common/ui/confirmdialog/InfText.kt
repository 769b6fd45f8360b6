/*
 * Text given as either a string resource ID or a literal string.
 */
package ji.common.ui.confirmdialog

import androidx.annotation.StringRes

sealed class InfText {
    data class Resource(@StringRes val textRes: Int) : InfText()
    data class Text(val text: String) : InfText()
}
