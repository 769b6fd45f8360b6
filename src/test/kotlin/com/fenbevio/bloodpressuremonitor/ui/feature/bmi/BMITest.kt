/*
 * Drives the BMI screen of MainActivity under Robolectric and checks the BMI helpers directly. The
 * UI test stores the first-install flag as false, waits for home, and switches the bottom bar to
 * the BMI page. It then sets 170 cm on the height wheel, taps a weight, picks the first gender
 * entry and presses calculate. The texts on the result screen are compared with the same division
 * and bmiCategory computed in the test. idleUntil advances the main looper until each step has
 * settled, and the second test pins bmiValue and the category boundaries.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.bmi

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.PREF_FIRST_TIME_INSTALL_APP
import com.fenbevio.bloodpressuremonitor.data.model.BMI
import java.util.Locale
import com.fenbevio.bloodpressuremonitor.ui.MainActivity
import com.fenbevio.bloodpressuremonitor.ui.widget.GenderWheelView
import com.fenbevio.bloodpressuremonitor.ui.widget.HeightWheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BMITest {

    /**
     * Advances the main looper's clock 50 ms at a time, up to 300 steps (15 s of looper time), so
     * delayed posts run as the clock passes them. It returns as soon as check holds and fails the
     * test otherwise.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
        }
        fail("condition not reached")
    }

    @Test
    fun calculateShowsTheBmiOfTheChosenValues() {
        // commit writes synchronously, so the flag is stored before setup starts the activity, and
        // the first destination the test waits for is home.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSharePref", 0)
            .edit().putBoolean(PREF_FIRST_TIME_INSTALL_APP, false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.currentDestination?.id == R.id.homeFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.menuBmi
        // The wheel has children only once its list is laid out, and getChildAt(0) below needs one
        // to measure a row.
        idleUntil { activity.findViewById<HeightWheelView>(R.id.heightWheel)?.childCount ?: 0 > 0 }

        // Drag the height wheel from 1 cm down to 170 cm
        val wheel = activity.findViewById<HeightWheelView>(R.id.heightWheel)
        wheel.scrollBy(0, 169 * wheel.getChildAt(0).height)
        // Tap a weight beside the middle one: the picker centres it
        val weights = activity.findViewById<RecyclerView>(R.id.weightRecyclerBtn)
        idleUntil { weights.childCount > 2 }
        val tapped = weights.getChildAt(weights.childCount - 1) as TextView
        val weight = tapped.text.toString().toDouble()
        tapped.performClick()
        activity.findViewById<GenderWheelView>(R.id.genderWheelView).getChildAt(0).performClick()
        // Calculating only after the centring scroll stops makes the picker hold the tapped
        // weight.
        idleUntil { weights.scrollState == RecyclerView.SCROLL_STATE_IDLE }

        activity.findViewById<TextView>(R.id.btnCalculate).performClick()
        idleUntil { activity.currentDestination?.id == R.id.bmiResultFragment && activity.findViewById<TextView>(R.id.tvBmi)?.text?.isNotEmpty() == true }
        // Example: a weight of 70 gives 70 / 2.89 ≈ 24.22, shown as "24.2". Locale.US keeps the
        // decimal point a dot whatever the default locale is.
        val bmi = weight / (1.7 * 1.7)
        assertEquals(String.format(Locale.US, "%.1f", bmi), activity.findViewById<TextView>(R.id.tvBmi).text.toString())
        assertEquals(activity.getString(bmiCategory(bmi)), activity.findViewById<TextView>(R.id.tvCategory).text.toString())
        assertEquals(activity.getString(R.string.bmi_female), activity.findViewById<TextView>(R.id.tvGender).text.toString())
    }

    @Test
    fun bmiFollowsWeightOverSquaredHeightAndItsRanges() {
        // 90 / (2.0 * 2.0) = 22.5, which shows that the first argument is height in cm and the
        // second is weight in kg.
        assertEquals(22.5, bmiValue(BMI(200.0, 90.0, 0)), 1e-9)
        // 18.49 against 18.5, then 25.0 and 30.0, show that each lower bound belongs to the higher
        // category.
        assertEquals(R.string.bmi_underweight, bmiCategory(18.49))
        assertEquals(R.string.bmi_normal, bmiCategory(18.5))
        assertEquals(R.string.bmi_overweight, bmiCategory(25.0))
        assertEquals(R.string.bmi_obese, bmiCategory(30.0))
    }
}
