package com.dalrovio.ui.dialog

import androidx.annotation.LayoutRes

/**
 * A [BaseDialog] that reports to a callback of type T. The callback is held in memory only, so
 * the dialog closes when rebuilt.
 */
abstract class BaseCallBackDialog<T>(@LayoutRes layoutId: Int) : BaseDialog(layoutId) {

    override val survivesRebuild get() = false

    var callBack: T? = null
        private set

    fun setCallBack(callBack: T): BaseCallBackDialog<T> {
        this.callBack = callBack
        return this
    }
}
