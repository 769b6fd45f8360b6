/*
 * Sorts a systolic and diastolic reading into one of six levels. Each level carries string and
 * colour resource IDs for its title, range text, description, colour and short title.
 */
package com.fenbevio.bloodpressuremonitor.data.model

import androidx.annotation.ColorRes
import com.fenbevio.bloodpressuremonitor.R

enum class BloodPressure(
    val title: Int,
    val range: Int,
    val description: Int,
    @ColorRes val color: Int,
    val shortTitle: Int
) {
    HYPOTENSION(
        R.string.blood_pre_hypotension,
        R.string.blood_pre_hypotension_rage,
        R.string.blood_pre_hypotension_desc,
        R.color.c_lv1,
        R.string.blood_pre_hypotension_short
    ),

    /**
     * NORMAL uses its title string as its short title too.
     */
    NORMAL(
        R.string.blood_pre_normal,
        R.string.blood_pre_normal_rage,
        R.string.blood_pre_normal_desc,
        R.color.c_lv2,
        R.string.blood_pre_normal
    ),

    ELEVATED(
        R.string.blood_pre_elevated,
        R.string.blood_pre_elevated_rage,
        R.string.blood_pre_elevated_desc,
        R.color.c_lv3,
        R.string.blood_pre_elevated_short
    ),

    HYPERTENSION_ST_1(
        R.string.blood_pre_hy_st1,
        R.string.blood_pre_hy_st1_rage,
        R.string.blood_pre_hy_st1_desc,
        R.color.c_lv4,
        R.string.blood_pre_hy_st1_short
    ),

    HYPERTENSION_ST_2(
        R.string.blood_pre_hy_st2,
        R.string.blood_pre_hy_st2_rage,
        R.string.blood_pre_hy_st2_desc,
        R.color.c_lv5,
        R.string.blood_pre_hy_st2_short
    ),

    HYPERTENSIVE(
        R.string.blood_pre_hypertensive,
        R.string.blood_pre_hypertensive_rage,
        R.string.blood_pre_hypertensive_desc,
        R.color.c_lv6,
        R.string.blood_pre_hypertensive_short
    );

    companion object {
        /**
         * The checks run in order and the first match wins. A value below the low limit on either
         * reading gives HYPOTENSION before any other test. Example: sys 125 with dia 85 fails
         * NORMAL and ELEVATED because dia is not below 80, then matches HYPERTENSION_ST_1 on dia
         * 80 to 89. Sys 185 with dia 70 misses every range and falls through to HYPERTENSIVE.
         */
        fun calculate(sys: Int, dia: Int): BloodPressure {
            return if (sys < 90 || dia < 60) {
                HYPOTENSION
            } else if (sys in 90 until 120 && dia in 60 until 80) {
                NORMAL
            } else if (sys in 120 until 130 && dia in 60 until 80) {
                ELEVATED
            } else if (sys in 130 until 140 || dia in 80 until 90) {
                HYPERTENSION_ST_1
            } else if (sys in 140 until 181 || dia in 90 until 121) {
                HYPERTENSION_ST_2
            } else {
                HYPERTENSIVE
            }
        }
    }
}
