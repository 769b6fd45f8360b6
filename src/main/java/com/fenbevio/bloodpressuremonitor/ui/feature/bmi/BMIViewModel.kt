package com.fenbevio.bloodpressuremonitor.ui.feature.bmi

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BMIViewModel @Inject constructor() : ViewModel() {

    /**
     * BMIFragment keeps only the first letter: "Male" gives 'M', the other title a female gender.
     */
    fun titlesOfGender(): List<String> = listOf("Female", "Male")

    /**
     * Weights in kg, 1 up to 300; position p holds p + 1, so position 49 is 50 kg.
     */
    fun getData(): List<Int> = (1..300).toList()
}
