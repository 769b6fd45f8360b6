package com.fenbevio.bloodpressuremonitor.ui.feature.bmi

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.dalrovio.extensions.popBack
import com.dalrovio.extensions.viewBinding
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.EXTRAS_TRANSITION_DATA
import com.fenbevio.bloodpressuremonitor.data.model.BMI
import com.fenbevio.bloodpressuremonitor.databinding.FragmentBmiResultBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class BMIResultFragment : Hilt_BMIResultFragment(R.layout.fragment_bmi_result) {

    private val binding by viewBinding(FragmentBmiResultBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { popBack() }
        // Without a BMI in the arguments the result stays empty.
        val bmi = arguments?.getParcelable<BMI>(EXTRAS_TRANSITION_DATA) ?: return
        val value = bmiValue(bmi)
        binding.tvBmi.text = String.format(Locale.US, "%.1f", value)
        binding.tvCategory.setText(bmiCategory(value))
        // BMIFragment sends 0 for male and 1 for female.
        binding.tvGender.setText(if (bmi.gender == 0) R.string.bmi_male else R.string.bmi_female)
    }
}

/**
 * Weight in kg over the square of the height in metres; the height comes in cm.
 */
internal fun bmiValue(bmi: BMI): Double {
    val metres = bmi.height / 100
    return bmi.weight / (metres * metres)
}

/**
 * Adult ranges: under 18.5, 18.5 to under 25, 25 to under 30, 30 and over.
 */
@StringRes
internal fun bmiCategory(value: Double): Int = when {
    value < 18.5 -> R.string.bmi_underweight
    value < 25 -> R.string.bmi_normal
    value < 30 -> R.string.bmi_overweight
    else -> R.string.bmi_obese
}
