/*
 * Checks BloodPressure.calculate on pairs placed at and just past the category borders; pairs like
 * 150 to 55 and 115 to 80 show that the second value alone can move the category down or up. Each
 * failing pair is named in its assertion message.
 */
package com.fenbevio.bloodpressuremonitor.data.model

import com.fenbevio.bloodpressuremonitor.data.model.BloodPressure.*
import org.junit.Assert.assertEquals
import org.junit.Test

class BloodPressureTest {
    @Test
    fun categoryBranchesAndBounds() {
        mapOf(
            (89 to 70) to HYPOTENSION, (150 to 55) to HYPOTENSION,
            (90 to 60) to NORMAL, (119 to 79) to NORMAL,
            (120 to 60) to ELEVATED, (129 to 79) to ELEVATED,
            (130 to 70) to HYPERTENSION_ST_1, (115 to 80) to HYPERTENSION_ST_1, (125 to 89) to HYPERTENSION_ST_1,
            (140 to 70) to HYPERTENSION_ST_2, (120 to 90) to HYPERTENSION_ST_2, (180 to 120) to HYPERTENSION_ST_2,
            (181 to 79) to HYPERTENSIVE, (120 to 121) to HYPERTENSIVE,
        ).forEach { (reading, expected) ->
            assertEquals("$reading", expected, BloodPressure.calculate(reading.first, reading.second))
        }
    }
}
