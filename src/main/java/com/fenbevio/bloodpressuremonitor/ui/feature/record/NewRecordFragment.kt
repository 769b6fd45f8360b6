/*
 * Lets the user enter a new blood pressure reading or edit an existing one with number pickers for
 * systolic, diastolic, pulse, year, day, hour and minute. onViewCreated hands the fragment
 * arguments to NewRecordViewModel, then wires the picker listeners and collects the view model's
 * flows. Those flows set the picker ranges and selections, the notes button and the edit or new
 * state. Systolic and diastolic changes are classified locally with BloodPressure.calculate, while
 * year, day and hour changes go back to the view model. Saving waits for an interstitial ad
 * callback, and deleting waits for a confirmation dialog.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.record

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ji.adshelper.ads.AdsHelper
import com.dalrovio.extensions.popBack
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.dalrovio.extensions.visible
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import com.fenbevio.bloodpressuremonitor.data.model.BloodPressure
import com.fenbevio.bloodpressuremonitor.databinding.FragmentNewRecordBinding
import com.fenbevio.bloodpressuremonitor.ui.dialog.InfoBloodPressureTypeDialog
import com.fenbevio.bloodpressuremonitor.ui.feature.tracker.SelectTagDialog
import com.fenbevio.bloodpressuremonitor.utils.AdUtils
import com.shawnlin.numberpicker.NumberPicker
import dagger.hilt.android.AndroidEntryPoint
import ji.common.extensions.collect
import ji.common.extensions.collectNotNull
import ji.common.extensions.collectOne
import ji.common.extensions.setFullScreen
import ji.common.ui.ConfirmDialog
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.DialogConfirmCallBack
import ji.common.ui.confirmdialog.InfBackground
import ji.common.ui.confirmdialog.InfText
import ji.common.ui.confirmdialog.InfTextColor
import java.util.Calendar

@AndroidEntryPoint
class NewRecordFragment : Hilt_NewRecordFragment(R.layout.fragment_new_record) {

    private val binding by viewBinding(FragmentNewRecordBinding::bind)

    private val viewModel: NewRecordViewModel by viewModels()

    /**
     * Both pickers are read directly rather than using the listener arguments, so the
     * classification always uses the current pair, whichever of the two pickers changed.
     */
    private val onBloodPressureChange = NumberPicker.OnValueChangeListener { _, _, _ ->
        updateBloodPressure(BloodPressure.calculate(binding.npSys.value, binding.npDia.value))
    }

    /**
     * The current day index is sent with the new year, so the view model receives the full
     * selection and not just the year.
     */
    private val onYearChange = NumberPicker.OnValueChangeListener { _, _, _ ->
        viewModel.onYearChanged(binding.npYear.value, binding.npDate.value)
    }

    /**
     * Hour and minute are passed along with year and date so the view model can recompute the time
     * ranges for the newly chosen day or hour.
     */
    private val onDateChange = NumberPicker.OnValueChangeListener { _, _, _ ->
        viewModel.onDateChanged(
            binding.npYear.value, binding.npDate.value,
            binding.npHour.value, binding.npMinute.value
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdUtils.initInterstitialAds(this@NewRecordFragment)
        // Full screen is switched on here and switched off again in onDestroyView, so these two
        // calls must stay paired.
        requireActivity().setFullScreen(true)

        // The arguments reach the view model before any listener is wired or flow is collected.
        viewModel.provideArguments(arguments)

        initViews()
        initObserve()
    }

    /**
     * Shared by the systolic and diastolic listener and by the bloodState collector, so the title,
     * range, description and category view always show the same classification.
     */
    private fun updateBloodPressure(blood: BloodPressure) {
        binding.apply {
            tvBloodPressure.setText(blood.title)
            tvBloodPressureRange.setText(blood.range)
            tvBloodPressureDesc.setText(blood.description)
            cateView.setBloodPressure(blood)
        }
    }

    override fun onDestroyView() {
        requireActivity().setFullScreen(false)
        super.onDestroyView()
    }

    private fun initViews() {
        binding.apply {
            // Gives all seven pickers bold text, both for ordinary values and for the selected
            // one.
            initTextStyleNpPicker(npSys, npDia, npPul, npYear, npDate, npHour, npMinute)
            toolbar.setNavigationOnClickListener { popBack() }
            npSys.setOnValueChangedListener(onBloodPressureChange)
            npDia.setOnValueChangedListener(onBloodPressureChange)

            npYear.setFormatter { value -> value.toString() }
            npYear.setOnValueChangedListener(onYearChange)

            // Hour and minute are zero-padded to two digits, so 7 is shown as "07".
            npHour.setFormatter { value -> String.format("%02d", value) }
            npMinute.setFormatter { value -> String.format("%02d", value) }
            npDate.setOnValueChangedListener(onDateChange)
            // The hour picker shares the day listener, so an hour change sends year, day, hour and
            // minute to the view model. The minute picker has no listener.
            npHour.setOnValueChangedListener(onDateChange)

            buttonAddNote.setOnClickListener { showSelectTagDialog() }
            // Save once the interstitial ad has been shown or failed to load
            buttonSave.setOnClickListener {
                AdUtils.showInterstitialAds(this@NewRecordFragment, false, object : AdsHelper.AdListener() {
                    override fun onAdLoadFailed() {
                        doSave()
                    }

                    override fun onAdRewarded() {
                        doSave()
                    }
                })
            }
            // The delete button is made visible only in the bloodState collector when an existing
            // record arrives, and viewModel.delete runs only after the user confirms.
            buttonDelete.setOnClickListener { confirmDelete { viewModel.delete() } }
            buttonInfo.setOnClickListener {
                InfoBloodPressureTypeDialog().show(childFragmentManager)
            }
        }
    }

    /**
     * Builds a two-button dialog whose confirm button is white text on a red background; the
     * action runs only from onConfirmClicked.
     */
    private fun confirmDelete(action: () -> Unit) {
        ConfirmDialog.newBuilder().setTitle(
            ConfigText().setText(InfText.Resource(R.string.confirm_title))
        ).setMessage(
            ConfigText().setText(InfText.Resource(R.string.confirm_delete_item))
        ).setButtonCancel(
            ConfigButton().setText(InfText.Resource(R.string.cancel))
        ).setButtonConfirm(
            ConfigButton().setText(InfText.Resource(R.string.delete))
                .setBackground(InfBackground.ColorResource(R.color.color_C83A2E))
                .setTextColor(InfTextColor.Resource(R.color.white))
        ).setConfig(
            ConfigDialog().setCallBack(object : DialogConfirmCallBack {
                override fun onConfirmClicked(dialog: ConfirmDialog) {
                    action.invoke()
                }
            })
        ).build().show(childFragmentManager)
    }

    private fun initObserve() {
        // Each triple holds the selected value, the minimum and the maximum. For example,
        // Triple(14, 0, 23) for hours gives the range 0..23 with 14 selected. The bounds are set
        // before the value so the value is placed within the new range.
        collectNotNull(viewModel.timeResultState) {
            val (hour, minute) = it
            binding.apply {
                npHour.apply {
                    minValue = hour.second
                    maxValue = hour.third
                    value = hour.first
                }

                npMinute.apply {
                    minValue = minute.second
                    maxValue = minute.third
                    value = minute.first
                }
            }
        }
        // For a pair (first, second), the range becomes first..second and the selection is second,
        // so the picker starts on the upper end of the range.
        collectNotNull(viewModel.yearResultState) {
            val (_, max) = it
            binding.npYear.apply {
                minValue = it.first
                maxValue = it.second
                value = max
            }
        }

        // first is the selected index and second holds the day labels, so the picker runs over
        // indices. For example, three labels with first = 1 give the range 0..2 with the middle
        // label shown.
        collectNotNull(viewModel.dateResultState) {
            it.apply {
                binding.npDate.apply {
                    displayedValues = second
                    minValue = 0
                    maxValue = second.size - 1
                    value = first
                }
            }
        }

        // A positive count shows the formatted count with a pencil icon, for example 3 notes
        // through format_notes. A count of zero or less shows the plain notes label with an add
        // icon.
        collect(viewModel.noteState) { count ->
            (if (count > 0) {
                getString(R.string.format_notes, count) to R.drawable.pencil
            } else {
                getString(R.string.notes) to R.drawable.ic_baseline_add_24
            }).apply {
                binding.buttonAddNote.apply {
                    setText(first)
                    setIconResource(second)
                }
            }
        }

        // A null value means a new record: the screen shows the new_record title and NORMAL. A
        // stored record fills the systolic, diastolic, pulse and year pickers; day, hour and
        // minute come from the other result flows.
        collect(viewModel.bloodState) {
            if (it != null) {
                binding.apply {
                    toolbar.setTitle(R.string.edit_record)
                    npSys.value = it.sys
                    npDia.value = it.dia
                    npPul.value = it.pulse
                    npYear.value = it.date.get(Calendar.YEAR)
                    buttonDelete.visible()
                    updateBloodPressure(BloodPressure.calculate(it.sys, it.dia))
                }
            } else {
                binding.toolbar.setTitle(R.string.new_record)
                updateBloodPressure(BloodPressure.NORMAL)
            }
        }

        // After a delete result, a short success toast is shown and the screen closes.
        collectOne(viewModel.deleteItemState) {
            Toast.makeText(requireActivity().applicationContext, R.string.dl_success, Toast.LENGTH_SHORT).show()
            popBack()
        }
    }

    private fun initTextStyleNpPicker(vararg np: NumberPicker) {
        np.forEach {
            it.typeface = Typeface.create("", Typeface.BOLD)
            it.setSelectedTypeface(Typeface.create("", Typeface.BOLD))
        }
    }

    /**
     * The dialog opens with the view model's current notes. Confirmed tags go back through
     * onTagChanged, and the add or edit action navigates to the tag editor.
     */
    private fun showSelectTagDialog() {
        SelectTagDialog.newBuilder()
            .setButtonConfirm(ConfigButton().setText(InfText.Resource(R.string.save)))
            .setConfig(
                ConfigDialog(),
                object : SelectTagDialog.DialogSelectTagCallBack {
                    override fun onConfirmClicked(tags: List<TagItem>) {
                        viewModel.onTagChanged(tags)
                    }

                    override fun onAddEdit() {
                        findNavController().safeNavigate(R.id.toEditTag)
                    }
                },
                viewModel.getCurrentNotes()
            ).build()
            .show(childFragmentManager)
    }

    /**
     * The pickers are read when this runs, after the ad callback, so values changed while the ad
     * was pending are still saved. The arguments are passed in the order systolic, diastolic,
     * pulse, year, day index, hour, minute. popBack runs in the callback given to observeFlow.
     */
    internal fun doSave() {
        binding.apply {
            observeFlow(
                viewModel.doSave(
                    npSys.value,
                    npDia.value, npPul.value, npYear.value, npDate.value, npHour.value, npMinute.value
                )
            ) { popBack() }
        }
    }
}
