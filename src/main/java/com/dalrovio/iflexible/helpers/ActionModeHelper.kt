/*
 * Drives a contextual action mode from the adapter's selection. Once enabled, a long press starts
 * the mode and toggles that row, and later taps toggle rows while the mode runs. When the
 * selection reaches zero rows, the mode finishes. Creating the mode inflates the selection menu
 * and flags the adapter so rows show their selection state. Destroying it clears that flag and the
 * selection, then tells the listener. The listener also receives the selected count for the title
 * and handles menu clicks.
 */
package com.dalrovio.iflexible.helpers

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import com.dalrovio.iflexible.adapter.FlexibleAdapter

/**
 * Runs an AppCompat action mode over the adapter's selection: a long press starts it and selects
 * the row, taps then toggle rows, and it ends when the last row is deselected or it is closed.
 */
class ActionModeHelper(
    private val activity: AppCompatActivity,
    private val adapter: FlexibleAdapter<*>,
    private val selectionMenu: Int,
    private val listener: ActionModeListener
) : ActionMode.Callback {

    private var actionMode: ActionMode? = null
    /**
     * False by default, so long presses do nothing until enableActionModeWhenLongPress(true) is
     * called.
     */
    private var enableWhenLongPress = false

    val isActionModeStarted: Boolean
        get() = actionMode != null

    fun enableActionModeWhenLongPress(enable: Boolean): ActionModeHelper {
        enableWhenLongPress = enable
        return this
    }

    fun onItemLongClick(position: Int) {
        if (!enableWhenLongPress) return
        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(this)
        }
        toggleSelection(position)
    }

    fun onItemClick(position: Int) {
        if (actionMode != null) toggleSelection(position)
    }

    fun destroyActionModeIfCan() {
        actionMode?.finish()
    }

    private fun toggleSelection(position: Int) {
        adapter.toggleSelection(position)
        val count = adapter.selectedItemCount
        // Deselecting the last row finishes the mode, and onDestroyActionMode then resets the
        // adapter.
        if (count == 0) {
            destroyActionModeIfCan()
        } else {
            listener.onUpdateSelectionTitle(actionMode, count)
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(selectionMenu, menu)
        adapter.isActionModeStateEnable = true
        return listener.onCreateActionMode(mode, menu)
    }

    /**
     * False means the menu is left as onCreateActionMode built it.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
        listener.onActionItemClicked(mode, item)

    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        adapter.isActionModeStateEnable = false
        adapter.clearSelection()
        listener.onDestroyActionMode(mode)
    }

    interface ActionModeListener {
        fun onUpdateSelectionTitle(mode: ActionMode?, selectedCount: Int)
        fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean
        fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean
        fun onDestroyActionMode(mode: ActionMode?)
    }
}
