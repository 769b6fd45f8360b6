/*
 * Fills the confirm layout from a Builder: build hands the builder to a new dialog, and
 * onViewReady applies the dialog, title, message and button configs before wiring both buttons. A
 * button click marks the dialog as clicked and closes it unless dismissWhenClick is false. It then
 * passes the dialog to the config's callback. onDismiss tells the callback of a plain dismiss only
 * when no button was clicked.
 */
package ji.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.widget.LinearLayout

import com.dalrovio.extensions.gone
import com.dalrovio.extensions.viewBinding
import com.dalrovio.extensions.visible
import com.dalrovio.ui.dialog.BaseDialog

import ji.common.R
import ji.common.databinding.DialogConfirmBinding
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.DialogConfirmCallBack
import ji.common.ui.confirmdialog.InfIcon
import ji.common.ui.confirmdialog.applyBackgroundInternal
import ji.common.ui.confirmdialog.applyButtonConfig
import ji.common.ui.confirmdialog.applyTextConfig

/**
 * A title, message and confirm/cancel buttons filled from a Builder; clicks go to the config's
 * DialogConfirmCallBack.
 */
class ConfirmDialog : BaseDialog(R.layout.dialog_confirm) {

    private val binding: DialogConfirmBinding by viewBinding(DialogConfirmBinding::bind)

    /**
     * Set only by Builder.build and kept only in this field, so a dialog recreated by the system
     * starts with null here.
     */
    private var builder: Builder? = null
    /**
     * Never cleared, so once a button is clicked, no later dismiss is reported to the callback.
     */
    private var isNotifyClick = false

    // Rebuilt without its builder, the dialog closes rather than take a confirm that does nothing.
    override val survivesRebuild get() = builder != null

    override fun initStyle(): Int = R.style.style_dialog_70

    override fun onViewReady(savedInstanceState: Bundle?) {
        builder?.let {
            applyConfigDialog(it.config)
            applyTextConfig(binding.tvTitle, it.title)
            applyTextConfig(binding.tvMessage, it.message)
            applyButtonConfig(binding.buttonConfirm, it.buttonConfirm)
            applyButtonConfig(binding.buttonCancel, it.buttonCancel)
        }
        // These listeners are set even without a builder; a click then only closes the dialog.
        binding.buttonConfirm.setOnClickListener { onButtonClicked { it.onConfirmClicked(this) } }
        binding.buttonCancel.setOnClickListener { onButtonClicked { it.onCancelClicked(this) } }
    }

    /**
     * The flag is set before dismissing, so onDismiss does not report a click as a plain dismiss.
     */
    private fun onButtonClicked(notify: (DialogConfirmCallBack) -> Unit) {
        isNotifyClick = true
        // A missing builder or config makes this null, which is not false, so closing on click is
        // the default.
        if (builder?.config?.dismissWhenClick != false) {
            // Allowing state loss lets a click close the dialog even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }
        builder?.config?.callBack?.let(notify)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isNotifyClick) {
            builder?.config?.callBack?.onDismiss()
        }
    }

    private fun applyConfigDialog(config: ConfigDialog?) {
        if (config == null) return
        config.icon?.let { icon ->
            binding.imageIcon.visible()
            when (icon) {
                is InfIcon.Icon -> binding.imageIcon.setImageBitmap(icon.bitmap)
                is InfIcon.IconResource -> binding.imageIcon.setImageResource(icon.res)
            }
            (binding.imageIcon.layoutParams as LinearLayout.LayoutParams).apply {
                gravity = icon.gravity
                binding.imageIcon.layoutParams = this
            }
        }
        // false keeps back presses and outside touches from closing the dialog.
        isCancelable = config.isCancelable
        if (!config.isShowConfirmButton) binding.buttonConfirm.gone()
        if (!config.isShowCancelButton) binding.buttonCancel.gone()
        applyBackgroundInternal(binding.llBackground, config.background)
    }

    class Builder {
        var config: ConfigDialog? = null
        var title: ConfigText? = null
        var message: ConfigText? = null
        var buttonConfirm: ConfigButton? = null
        var buttonCancel: ConfigButton? = null

        fun setConfig(config: ConfigDialog) = apply { this.config = config }
        fun setTitle(title: ConfigText) = apply { this.title = title }
        fun setMessage(message: ConfigText) = apply { this.message = message }
        fun setButtonConfirm(buttonConfirm: ConfigButton) = apply { this.buttonConfirm = buttonConfirm }
        fun setButtonCancel(buttonCancel: ConfigButton) = apply { this.buttonCancel = buttonCancel }

        /**
         * The dialog holds this builder itself, so setters called after build, but before the view
         * is ready, still take effect.
         */
        fun build() = ConfirmDialog().also { it.builder = this }
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
