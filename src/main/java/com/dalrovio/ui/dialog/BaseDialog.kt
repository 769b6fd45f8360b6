package com.dalrovio.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog showing the layout [layoutId]; subclasses set it up in [onViewReady].
 */
abstract class BaseDialog(private val layoutId: Int) : DialogFragment() {

    /** The dialog's theme; 0 keeps the default one. */
    @StyleRes
    open fun initStyle(): Int = 0

    abstract fun onViewReady(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, initStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    /** The window takes 70 % of the screen's width; wrapped alone, it shrinks to its content. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.7f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * False when what the dialog was given lives only in memory; rebuilt from saved state, such a
     * dialog closes instead of showing without it.
     */
    protected open val survivesRebuild: Boolean get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null && !survivesRebuild) {
            dismissAllowingStateLoss()
            return
        }
        onViewReady(savedInstanceState)
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.name)
    }
}
