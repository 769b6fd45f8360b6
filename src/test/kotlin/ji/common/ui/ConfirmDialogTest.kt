/*
 * Shows a ConfirmDialog with a message and two buttons but no title over a real MainActivity,
 * clicks its buttons, and records each callback's name in events. ShadowLooper.idleMainLooper runs
 * after the show and after each click, so that queued main-thread work, such as the fragment
 * transaction, has run before the checks.
 */
package ji.common.ui

import android.view.View
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import ji.common.R
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.DialogConfirmCallBack
import ji.common.ui.confirmdialog.InfText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    /**
     * JUnit builds a new instance per test, so this list starts empty in each test.
     */
    private val events = mutableListOf<String>()

    private fun show(): ConfirmDialog {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ConfirmDialog.newBuilder()
            .setMessage(ConfigText().setText(InfText.Text("Delete?")))
            .setButtonConfirm(ConfigButton().setText(InfText.Text("OK")))
            .setButtonCancel(ConfigButton().setText(InfText.Text("No")))
            .setConfig(ConfigDialog().setCallBack(object : DialogConfirmCallBack {
                override fun onConfirmClicked(dialog: ConfirmDialog) { events += "confirm" }
                override fun onCancelClicked(dialog: ConfirmDialog) { events += "cancel" }
                override fun onDismiss() { events += "dismiss" }
            }))
            .build()
        dialog.show(activity.supportFragmentManager)
        // DialogFragment.show commits its transaction asynchronously; without this idle,
        // requireView would find no view yet.
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun ConfirmDialog.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun confirmCallsBackOnceAndCloses() {
        val dialog = show()
        // No title was set, so the title view is hidden.
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.tvTitle).visibility)
        dialog.click(R.id.buttonConfirm)
        // Only "confirm" is recorded: the confirm button does not also report onDismiss.
        assertEquals(listOf("confirm"), events)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelCallsBackWithoutConfirming() {
        show().click(R.id.buttonCancel)
        // Only "cancel" is recorded: no confirm and no dismiss callback.
        assertEquals(listOf("cancel"), events)
    }
}
