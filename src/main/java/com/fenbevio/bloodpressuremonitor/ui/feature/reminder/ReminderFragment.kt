/*
 * Shows the user's reminders in a list, lets them add, edit, enable or delete one, and saves each
 * change through the view model. The list comes from a view model flow: the first emission builds
 * the adapter and later emissions only swap its data. Row callbacks look up the reminder at the
 * tapped position and open the time picker, the repeat picker or a delete confirmation. A position
 * of -1 marks a brand-new reminder. It goes through the time picker and then the repeat picker,
 * and only then is it added to the list.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.reminder

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dalrovio.extensions.popBack
import com.dalrovio.extensions.viewBinding
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.Reminder
import com.fenbevio.bloodpressuremonitor.databinding.FragmentReminderBinding
import com.fenbevio.bloodpressuremonitor.ui.dialog.SelectRepeatDialog
import com.fenbevio.bloodpressuremonitor.ui.item.OnReminderCallBack
import com.fenbevio.bloodpressuremonitor.ui.item.ReminderItemUI
import com.fenbevio.bloodpressuremonitor.utils.AdUtils
import dagger.hilt.android.AndroidEntryPoint
import ji.common.ui.ConfirmDialog
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.DialogConfirmCallBack
import ji.common.ui.confirmdialog.InfBackground
import ji.common.ui.confirmdialog.InfText
import ji.common.ui.confirmdialog.InfTextColor

@AndroidEntryPoint
class ReminderFragment : Hilt_ReminderFragment(R.layout.fragment_reminder) {

    private val binding: FragmentReminderBinding by viewBinding { FragmentReminderBinding.bind(it) }
    private val viewModel: ReminderViewModel by viewModels()

    /**
     * Null until the list flow first emits. The row callbacks read this field when they fire, so
     * they always use the current adapter.
     */
    var adapter: FlexibleAdapter<ReminderItemUI>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdUtils.initBanner(
            requireContext(),
            binding.ads.adsContainer,
            binding.ads.adsGroup
        )
        initViews()
        initData()
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener { popBack() }
        binding.fabAdd.setOnClickListener { showTimePickerDialog(Reminder.createNewItem(), -1) }
    }

    private fun initData() {
        observeFlow(viewModel.getListReminder(), {
            // A null emission is treated as an empty list, so the adapter is still created and the
            // list shows no rows.
            initAdapter(it ?: emptyList())
        })
    }

    private fun initAdapter(items: List<ReminderItemUI>) {
        val currentAdapter = this.adapter
        // Building the adapter only once keeps its listener and its attachment to the
        // RecyclerView. Later emissions just replace the items through updateDataSet.
        if (currentAdapter == null) {
            //initial new adapter
            this.adapter = FlexibleAdapter(items.toMutableList()).addListener(
                object : OnReminderCallBack {
                    override fun onChangeTime(position: Int) {
                        // The item is looked up when the tap happens. If no item or data is found
                        // at that position, the tap is ignored.
                        val reminder = adapter?.getItem(position)?.data
                        if (reminder != null) {
                            showTimePickerDialog(reminder, position)
                        }
                    }

                    override fun onDelete(position: Int) {
                        val reminder = adapter?.getItem(position)?.data
                        if (reminder != null) {
                            // Nothing is deleted unless the user confirms. The reminder is deleted
                            // in the view model and its row is removed from the adapter straight
                            // away.
                            confirmDelete {
                                viewModel.delete(reminder)
                                adapter?.removeItem(position)
                            }
                        }
                    }

                    override fun onEnable(position: Int, enable: Boolean) {
                        val reminder = adapter?.getItem(position)?.data
                        if (reminder != null) {
                            // This changes the reminder object held by the list item itself, then
                            // saves it. The row is not redrawn, since the toggle already shows the
                            // new state.
                            reminder.isEnable = enable
                            viewModel.updateReminder(reminder)
                        }
                    }

                    override fun onChangeRepeat(position: Int) {
                        val reminder = adapter?.getItem(position)?.data
                        if (reminder != null) {
                            showRepeatsPickerDialog(reminder, position)
                        }
                    }

                    override fun onItemClick(
                        adapter: FlexibleAdapter<*>,
                        view: View,
                        position: Int
                    ): Boolean {
                        // Tapping the row itself has no action here. Only the callbacks above
                        // react to taps on parts of the row.
                        return false
                    }
                }
            )
            binding.recyclerView.adapter = this.adapter
        } else {
            //update data
            currentAdapter.updateDataSet(items)
        }

    }

    /**
     * Only the confirm button has a callback, so the action runs only on confirm.
     */
    private fun confirmDelete(action: () -> Unit) {
        ConfirmDialog.newBuilder()
            .setTitle(ConfigText().setText(InfText.Resource(R.string.confirm_title)))
            .setMessage(ConfigText().setText(InfText.Resource(R.string.confirm_delete_reminder)))
            .setButtonCancel(ConfigButton().setText(InfText.Resource(R.string.cancel)))
            .setButtonConfirm(
                ConfigButton()
                    .setText(InfText.Resource(R.string.delete))
                    .setBackground(
                        InfBackground.ColorResource(R.color.color_C83A2E)
                    )
                    .setTextColor(
                        InfTextColor.Resource(R.color.white)
                    ))
            .setConfig(
                ConfigDialog()
                    .setCallBack(object : DialogConfirmCallBack {
                        override fun onConfirmClicked(dialog: ConfirmDialog) {
                            action.invoke()
                        }
                    })
            ).build()
            .show(childFragmentManager)
    }

    private fun showTimePickerDialog(reminder: Reminder, position: Int) {
        val timePickerDialog = TimePickerDialog(
            requireContext(),
            { _, hourOfDay, minute ->
                reminder.hour = hourOfDay
                reminder.minutes = minute
                // For example, the user taps the add button and picks 7:30. The reminder gets hour
                // 7 and minutes 30, then the repeat picker opens. Nothing is saved or shown in the
                // list yet.
                if (position == -1) {
                    showRepeatsPickerDialog(reminder, position) // -> add
                } else {
                    // For an existing reminder, the row is redrawn and the change is saved without
                    // asking for repeats again.
                    adapter?.notifyItemChanged(position)
                    viewModel.updateReminder(reminder)
                }
            },
            reminder.hour,
            reminder.minutes,
            false
        )
        timePickerDialog.show()
    }

    private fun showRepeatsPickerDialog(reminder: Reminder, position: Int) {
        val dialog = SelectRepeatDialog
            .newInstance(reminder)
            .setCallBack(object : SelectRepeatDialog.CallBack {
                override fun onSelected(repeats: String) {
                    reminder.repeats = repeats
                    // A new reminder is inserted at the top of the list. An edited one only has
                    // its row redrawn.
                    if (position == -1) {
                        adapter?.addItem(0, ReminderItemUI(reminder))
                    } else {
                        adapter?.notifyItemChanged(position)
                    }
                    // Both paths save here. For a new reminder, this is the first time it is
                    // saved.
                    viewModel.updateReminder(reminder)
                }
            })
        dialog.show(childFragmentManager)
    }
}
