/*
 * Shows a dialog that collects a tag name and reports confirm, cancel and dismiss events to a
 * callback held in its configuration. Builder gathers the texts, buttons and dialog settings, and
 * build() hands itself to a new dialog. onViewReady then applies that configuration to the bound
 * views and attaches the click handlers. The click handlers and onDismiss share the
 * isNotifyConfirm flag, so a confirm that closes the dialog is not reported a second time as a
 * dismissal.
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
import ji.common.databinding.DialogAddTagBinding
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.InfIcon
import ji.common.ui.confirmdialog.applyBackgroundInternal
import ji.common.ui.confirmdialog.applyButtonConfig
import ji.common.ui.confirmdialog.applyTextConfig

class AddTagDialog : BaseDialog(R.layout.dialog_add_tag) {

    private val binding: DialogAddTagBinding by viewBinding(DialogAddTagBinding::bind)

    /**
     * Set only by Builder.build(); while it is null, no styling is applied, no callback is reached
     * and clicks always dismiss.
     */
    private var builder: Builder? = null
    /**
     * Never reset after being set, so any later onDismiss on this instance also skips the dismiss
     * callback.
     */
    private var isNotifyConfirm = false

    // Rebuilt without its builder, the dialog closes rather than drop the tag on confirm.
    override val survivesRebuild get() = builder != null
    override fun initStyle(): Int {
        return R.style.style_dialog_70
    }

    /**
     * Styling needs a builder, but the listeners are attached in every case, so the buttons still
     * work with the default dismiss behaviour.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        builder?.let {
            applyConfigDialog(it.config)
            applyTextConfig(binding.tvTitle, it.title)
            applyTextConfig(binding.tvSubTitle, it.subTitle)
            applyTextConfig(binding.tvMessage, it.message)
            applyButtonConfig(binding.buttonConfirm, it.buttonConfirm)
            applyButtonConfig(binding.buttonCancel, it.buttonCancel)
        }
        binding.buttonConfirm.setOnClickListener { onConfirmClicked() }
        binding.buttonCancel.setOnClickListener { onCancelClicked() }
    }

    /**
     * Cancel leaves isNotifyConfirm false, so a dismissing cancel reaches the callback through
     * both onCancelClicked and onDismiss.
     */
    private fun onCancelClicked() {
        if (isDismissWhenClick()) {
            this.dismissAllowingStateLoss()
        }
        getCallBack()?.onCancelClicked()
    }

    private fun onConfirmClicked() {
        // Set before dismissing so that onDismiss, which the dismissal triggers, sees it and skips
        // the extra onDismiss callback for a confirm; a confirm that keeps the dialog open leaves it
        // unset.
        isNotifyConfirm = isDismissWhenClick()
        if (isDismissWhenClick()) {
            this.dismissAllowingStateLoss()
        }
        // The text is passed exactly as typed, without trimming, and may be an empty string.
        getCallBack()?.onConfirmClicked(binding.edtTag.text.toString())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A confirm click already notified the callback
        if (!isNotifyConfirm) {
            getCallBack()?.onDismiss()
        }
    }


    /**
     * Settings can only hide views or make the icon visible, never show a hidden button again. The
     * icon cast requires the icon's parent to be a LinearLayout, otherwise it throws.
     */
    private fun applyConfigDialog(config: ConfigDialog?) {
        if (config == null) {
            return
        }
        val icon = config.icon
        if (icon != null) {
            binding.imageIcon.visible()
            when (icon) {
                is InfIcon.Icon -> binding.imageIcon.setImageBitmap(icon.bitmap)
                is InfIcon.IconResource -> binding.imageIcon.setImageResource(icon.res)
            }
            ((binding.imageIcon.layoutParams) as (LinearLayout.LayoutParams)).apply {
                gravity = icon.gravity
                // Assigning the params back makes the view lay itself out again with the new
                // gravity.
                binding.imageIcon.layoutParams = this
            }
        }
        this.isCancelable = config.isCancelable
        if (!config.isShowConfirmButton) {
            binding.buttonConfirm.gone()
        }
        if (!config.isShowCancelButton) {
            binding.buttonCancel.gone()
        }

        applyBackgroundInternal(binding.llBackground, config.background)
    }

    private fun getCallBack() = builder?.config?.addCallBack
    /**
     * With no builder or no config present, this falls back to true, so each click closes the
     * dialog.
     */
    private fun isDismissWhenClick() = builder?.config?.dismissWhenClick ?: true

    /**
     * The empty default bodies let an implementer override only the events it cares about.
     */
    interface DialogAddTagCallBack {
        fun onConfirmClicked(tagName: String) {}
        fun onCancelClicked() {}
        fun onDismiss() {}
    }

    /**
     * Each setter returns the same builder so calls can be chained. Any field left unset stays
     * null and is passed as null to its apply call.
     */
    class Builder {
        var config: ConfigDialog? = null
        var title: ConfigText? = null
        var subTitle: ConfigText? = null
        var message: ConfigText? = null
        var buttonConfirm: ConfigButton? = null
        var buttonCancel: ConfigButton? = null

        fun setConfig(config: ConfigDialog): Builder {
            this.config = config
            return this
        }

        fun setTitle(title: ConfigText): Builder {
            this.title = title
            return this
        }

        fun setSubTitle(subTitle: ConfigText): Builder {
            this.subTitle = subTitle
            return this
        }

        fun setMessage(message: ConfigText): Builder {
            this.message = message
            return this
        }

        fun setButtonConfirm(buttonConfirm: ConfigButton): Builder {
            this.buttonConfirm = buttonConfirm
            return this
        }

        fun setButtonCancel(buttonCancel: ConfigButton): Builder {
            this.buttonCancel = buttonCancel
            return this
        }

        /**
         * The dialog keeps a reference to this builder, not a copy, so later edits made before
         * onViewReady still take effect.
         */
        fun build() = AddTagDialog().also { it.builder = this }
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
