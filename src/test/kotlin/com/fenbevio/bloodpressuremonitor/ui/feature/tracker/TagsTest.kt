/*
 * Tests tag selection and tag editing on the new-record screen. Before each test the app starts as
 * a returning user, and the add button opens the new-record screen. screen() returns the current
 * destination fragment in the nav host, and dialogView searches that fragment's child dialog
 * fragments, so dialogs are found by view id. A second AppRepo, built from AppModule's database,
 * reads back what the app stored. The tests check that chosen tags are saved and shown again on
 * reopening, that the dialogs are gone after recreation, and that the editor adds, deletes and
 * reorders tags.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.PREF_FIRST_TIME_INSTALL_APP
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.di.AppModule
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TagsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /**
     * Kept as a field so rebuildWithoutDialogs recreates through the same controller. activity is
     * reassigned after each rebuild.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun openNewRecord() {
        app.getSharedPreferences("AppSharePref", 0).edit().putBoolean(PREF_FIRST_TIME_INSTALL_APP, false).commit()
        activity = controller.setup().get()
        idleUntil { activity.currentDestination?.id == R.id.homeFragment }
        activity.findViewById<View>(R.id.fabAdd).performClick()
        idleUntil { activity.currentDestination?.id == R.id.newRecordFragment }
    }

    /**
     * Also sleeps 5 ms of real time per step, giving background work time to finish between looper
     * steps.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(5)
        }
        fail("condition not reached")
    }

    /**
     * !! fails if the nav host has no primary fragment.
     */
    private fun screen(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    /**
     * Returns the first dialog fragment view that contains the id. It gives null when no dialog is
     * open or its view is not created yet.
     */
    private fun dialogView(id: Int): View? = screen().childFragmentManager.fragments
        .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view?.findViewById(id) }
    /**
     * lazy, so the repository is built on first read, after the activity has started.
     */
    private val repo by lazy { AppRepo(app, AppModule().provideDataBase(app)) }

    /** Opens the tag dialog and waits for its chips: the edit entry, then the stored tags. */
    private fun openTagDialog(): RecyclerView {
        activity.findViewById<View>(R.id.buttonAddNote).performClick()
        // At least four children means the edit entry at position 0 plus the tags at positions 1
        // to 3 are bound, which the clicks below need.
        idleUntil { ((dialogView(R.id.rcvTags) as? RecyclerView)?.childCount ?: 0) > 3 }
        return dialogView(R.id.rcvTags) as RecyclerView
    }

    private fun RecyclerView.item(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun selectedTagsAreKeptWithTheReading() {
        val tags = openTagDialog()
        // The ids at positions 1 and 3 are taken from the adapter data before clicking.
        val chosen = listOf(1, 3).map { (tags.adapter as SelectTagAdapter).data[it].id }
        tags.item(1).findViewById<View>(R.id.chip).performClick()
        tags.item(3).findViewById<View>(R.id.chip).performClick()
        dialogView(R.id.btnSave)!!.performClick()
        // The button text is format_notes with a count of 2 once both tags are saved in the
        // dialog.
        idleUntil { activity.findViewById<TextView>(R.id.buttonAddNote).text == activity.getString(R.string.format_notes, 2) }

        activity.findViewById<View>(R.id.buttonSave).performClick()
        idleUntil { activity.currentDestination?.id == R.id.homeFragment }
        // Saving finishes asynchronously, so this waits until the repository holds the reading.
        idleUntil { repo.getItems().isNotEmpty() }
        assertEquals(chosen, repo.getItems().single().noteIds)

        // Tapping the first history row on home reopens the reading in the editor.
        activity.findViewById<RecyclerView>(R.id.recyclerViewHistory).let { it.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        idleUntil { activity.currentDestination?.id == R.id.newRecordFragment }
        val reopened = openTagDialog()
        // Position 0, the editor entry, is skipped, and positions 1 and 3 must be selected again.
        assertEquals(listOf(1, 3), (1 until reopened.adapter!!.itemCount).filter { reopened.item(it).isSelected })
    }

    private fun openTagEditor() {
        // The chip at position 0 opens the tag editor screen instead of toggling a tag.
        openTagDialog().item(0).findViewById<View>(R.id.chip).performClick()
        idleUntil { activity.currentDestination?.id == R.id.editTagFragment }
    }

    /** Rebuilds the activity, as a rotation does, and waits for the screen to come back with no dialog. */
    private fun rebuildWithoutDialogs() {
        val destination = activity.currentDestination?.id
        // recreate gives a new activity from the same controller, and the old reference must not
        // be used afterwards.
        activity = controller.recreate().get()
        idleUntil { activity.currentDestination?.id == destination }
        // The fragment manager restores dialog fragments on recreation by default, so this passes
        // only if the screen dismisses them itself.
        idleUntil { screen().childFragmentManager.fragments.none { it is DialogFragment } }
    }

    @Test
    fun dialogsCloseWhenTheScreenIsRebuilt() {
        openTagDialog()
        // Three dialogs are checked in turn: the tag dialog, the new-tag input in the editor, and
        // the delete confirmation from a chip's close icon.
        rebuildWithoutDialogs()

        openTagEditor()
        activity.findViewById<View>(R.id.btnNew).performClick()
        idleUntil { dialogView(R.id.edtTag) != null }
        rebuildWithoutDialogs()

        idleUntil { (activity.findViewById<RecyclerView>(R.id.rcvTags)?.childCount ?: 0) > 0 }
        // The close icon on the editor's first chip asks for confirmation before deleting.
        activity.findViewById<RecyclerView>(R.id.rcvTags).item(0).findViewById<Chip>(R.id.chip).performCloseIconClick()
        idleUntil { dialogView(R.id.buttonConfirm) != null }
        rebuildWithoutDialogs()
    }

    @Test
    fun tagEditorAddsDeletesAndReorders() {
        openTagEditor()
        val list = { activity.findViewById<RecyclerView>(R.id.rcvTags) }
        // Names come from the adapter data, which is the editor's current order.
        val names = { (list().adapter as TagAdapter).data.map { it.name } }
        idleUntil { list().childCount > 0 }
        val before = names()

        activity.findViewById<View>(R.id.btnNew).performClick()
        idleUntil { dialogView(R.id.edtTag) != null }
        (dialogView(R.id.edtTag) as EditText).setText("Home")
        dialogView(R.id.buttonConfirm)!!.performClick()
        // The new tag is appended at the end.
        idleUntil { names() == before + "Home" }

        (list().item(0).findViewById<Chip>(R.id.chip)).performCloseIconClick()
        idleUntil { dialogView(R.id.buttonConfirm) != null }
        dialogView(R.id.buttonConfirm)!!.performClick()
        // Deleting the first tag keeps the rest in order, with Home still last.
        idleUntil { names() == before.drop(1) + "Home" }

        // What a drag of the first chip onto the second does
        (list().adapter as TagAdapter).draggableModule
            .onItemDragMoving(list().findViewHolderForAdapterPosition(0)!!, list().findViewHolderForAdapterPosition(1)!!)
        // Example: before = [A, B, C, …] becomes [B, C, …, Home] after the delete. Moving position
        // 0 onto 1 gives [C, B, …, Home], so before[2] comes first.
        val order = names()
        assertEquals(before[2], order[0])
        activity.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { activity.currentDestination?.id == R.id.newRecordFragment }
        // Saving returns to the new-record screen. Sorting the stored tags by sortIndex must
        // reproduce the order shown in the editor.
        assertEquals(order, repo.tagItems.sortedBy { it.sortIndex }.map { it.name })
    }
}
