/*
 * Each helper reads an optional config and writes only the parts that are set, so a null config or
 * field leaves the view as it is. applyTextConfig sets the text first and stops there if that hid
 * the view, skipping color and gravity. applyButtonConfig always goes on to color and background.
 * applyTextInternal's result is what lets the text step end the chain.
 */
package ji.common.ui.confirmdialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.button.MaterialButton
import com.dalrovio.extensions.gone
import com.dalrovio.extensions.visible

/*
 * Puts a dialog's ConfigText, ConfigButton and backgrounds on its views; the app's dialogs
 * share them.
 */

internal fun applyTextConfig(textView: TextView, configText: ConfigText?) {
    // A null config leaves the view as its layout set it.
    if (configText == null) {
        return
    }
    // Any InfText other than Text or Resource, null included, hides the view, so its color and
    // gravity are not touched.
    if (applyTextInternal(textView, configText.text)) {
        return
    }
    applyTextColorInternal(textView, configText.textColor)
    applyGravity(textView, configText.textGravity)
}

internal fun applyButtonConfig(button: MaterialButton, configButton: ConfigButton?) {
    if (configButton == null) {
        return
    }
    // The result is ignored here: a hidden button still gets its color and background.
    applyTextInternal(button, configButton.text)
    applyTextColorInternal(button, configButton.textColor)
    applyBackgroundInternal(button, configButton.background)
}

internal fun applyGravity(textView: TextView, textGravity: Int) {
    // CENTER leaves the layout params alone, while Gravity.END, for example, is written into them.
    // The cast requires the view to sit in a LinearLayout.
    if (textGravity != Gravity.CENTER) {
        (textView.layoutParams as LinearLayout.LayoutParams).apply {
            gravity = textGravity
            textView.layoutParams = this
        }
    }
}

internal fun applyTextColorInternal(textView: TextView, color: InfTextColor?) {
    when (color) {
        is InfTextColor.Color -> textView.setTextColor(color.color)
        is InfTextColor.Resource -> textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                color.color
            )
        )
        is InfTextColor.Style -> TextViewCompat.setTextAppearance(textView, color.style)
        // A null color keeps the view's current one.
        null -> Unit
    }
}

/** return true if view gone */
internal fun applyTextInternal(textView: TextView, text: InfText?) = when (text) {
    is InfText.Text -> {
        textView.text = text.text
        false
    }
    is InfText.Resource -> {
        textView.setText(text.textRes)
        false
    }
    else -> {
        textView.gone()
        true
    }
}.also {
    // Showing the view on every set text brings back a view hidden by an earlier config.
    if (!it) {
        textView.visible()
    }
}

internal fun applyBackgroundInternal(view: View, background: InfBackground?) {
    if (background == null) {
        return
    }
    when (background) {
        is InfBackground.Color -> {
            // A MaterialButton takes its color through its background tint rather than
            // setBackgroundColor.
            if (view is MaterialButton) {
                view.backgroundTintList = ColorStateList.valueOf(background.color)
            } else {
                view.setBackgroundColor(background.color)
            }
        }
        is InfBackground.ColorResource -> {
            val color = ContextCompat.getColor(view.context, background.color)
            if (view is MaterialButton) {
                view.backgroundTintList = ColorStateList.valueOf(color)
            } else {
                view.setBackgroundColor(color)
            }
        }
        is InfBackground.DrawableResource -> {
            if (view is MaterialButton) {
                view.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            }
            view.setBackgroundResource(background.drawable)
        }
    }
}
