package ji.common.ui.confirmdialog

import ji.common.ui.AddTagDialog

/**
 * Options and callbacks shared by the confirm and add-tag dialogs; every flag defaults to the
 * plain dialog: cancelable, both buttons shown, a click dismisses.
 */
class ConfigDialog {
    var callBack: DialogConfirmCallBack? = null
    var addCallBack: AddTagDialog.DialogAddTagCallBack? = null

    var icon: InfIcon? = null
    var background: InfBackground? = null

    var isCancelable: Boolean = true
    var isShowConfirmButton: Boolean = true
    var isShowCancelButton: Boolean = true
    var dismissWhenClick: Boolean = true

    fun setCallBack(callBack: DialogConfirmCallBack) = apply { this.callBack = callBack }
    fun setAddCallBack(callBack: AddTagDialog.DialogAddTagCallBack) = apply { this.addCallBack = callBack }
}
