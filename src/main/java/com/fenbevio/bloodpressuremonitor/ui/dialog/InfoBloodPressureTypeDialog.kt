/*
 * Dialog that shows every BloodPressure value as a TypeItemUI row, with an OK button that closes
 * it. It returns nothing to its caller.
 */
package com.fenbevio.bloodpressuremonitor.ui.dialog

import android.os.Bundle
import com.dalrovio.extensions.viewBinding
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.ui.dialog.BaseDialog
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.model.BloodPressure
import com.fenbevio.bloodpressuremonitor.databinding.DialogInfoBloodPressureTypeBinding
import com.fenbevio.bloodpressuremonitor.ui.item.TypeItemUI

class InfoBloodPressureTypeDialog : BaseDialog(R.layout.dialog_info_blood_pressure_type) {

    private val binding: DialogInfoBloodPressureTypeBinding by viewBinding(DialogInfoBloodPressureTypeBinding::bind)

    override fun onViewReady(savedInstanceState: Bundle?) {
        initAdapter()
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // without throwing.
        binding.buttonOk.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Builds one row per enum constant in declaration order, so each new BloodPressure value
     * appears here without further changes.
     */
    private fun initAdapter() {
        binding.recyclerView.adapter = FlexibleAdapter(
            BloodPressure.values().map { TypeItemUI(it) }.toMutableList()
        )
    }
}
