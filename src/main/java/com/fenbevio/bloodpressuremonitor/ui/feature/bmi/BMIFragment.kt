/*
 * Collects gender, height and weight through three pickers and passes them to a BMI result screen.
 * onViewCreated sets up the banner, plays an entry animation and configures the pickers, then
 * attaches listeners. Each picker callback overwrites one of the fields weight, gender or height,
 * so the values submitted are whatever was last reported, or the field defaults if a picker never
 * fired. Pressing calculate plays an exit animation and, 500 ms later, navigates with a BMI built
 * from those fields, coding gender as 0 for 'M' and 1 for anything else.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.bmi

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.EXTRAS_TRANSITION_DATA
import com.fenbevio.bloodpressuremonitor.data.model.BMI
import com.fenbevio.bloodpressuremonitor.databinding.FragmentBmiBinding
import com.fenbevio.bloodpressuremonitor.utils.AdUtils
import dagger.hilt.android.AndroidEntryPoint
import travel.ithaka.android.horizontalpickerlib.PickerLayoutManager

@AndroidEntryPoint
class BMIFragment : Hilt_BMIFragment(R.layout.fragment_bmi) {

    private val binding by viewBinding(FragmentBmiBinding::bind)
    /**
     * Only updated when the weight picker stops scrolling; until then this default is what gets
     * submitted.
     */
    private var weight: Int = 50
    private var gender: Char = 'M'
    /**
     * Only changes when the height wheel reports a change, so without that event the submitted
     * height is 1.
     */
    var height: Int = 1
    private lateinit var weightAdapter: WeightPickerAdapter
    private val viewModel: BMIViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAds()
        initViews()
        initListeners()
    }


    private fun initViews() {
        animationView()
        binding.genderWheelView.apply {
            setTitles(viewModel.titlesOfGender())
            elevation = 0f
            if (SDK_INT >= Build.VERSION_CODES.O) isFocusedByDefault = true
            isSelected = true
            setFocusedIndex(2)
        }
        initAdapter()
        // The wheel item is turned into text and parsed, so each item must be a plain integer
        // string or toInt throws NumberFormatException.
        binding.heightWheel.setOnWheelChangedListener { wheelView, _, positionCurrent ->
            height = wheelView.getItem(positionCurrent).toString().toInt()
        }
        // Keep the outer scroll view from stealing gestures while the height wheel is touched
        binding.heightWheel.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN -> binding.nestedScrollView.enableScroll = false
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> binding.nestedScrollView.enableScroll = true
            }
            // Returning false leaves the event unconsumed, so the wheel still handles its own
            // scrolling.
            false
        }
    }

    private fun initListeners() {
        binding.genderWheelView.setSelectListener {
            // Takes the first character of the selected title, so gender becomes 'M' only when
            // that title starts with an uppercase M.
            gender = viewModel.titlesOfGender()[it][0]
        }
        binding.btnCalculate.setOnClickListener {
            animationViewUp()
            // The 500 ms delay equals the exit animation's duration, so bodyContainer has finished
            // fading before navigation; weightRecyclerBtn starts 150 ms later and is still moving
            // at that point.
            Handler(Looper.getMainLooper()).postDelayed({
                findNavController().safeNavigate(
                    R.id.toBMIResult,
                    bundleOf(
                        EXTRAS_TRANSITION_DATA to BMI(
                            height.toDouble(), weight.toDouble(), if (gender == 'M') 0 else 1
                        )
                    )
                )
            }, 500)

        }

    }

    private fun initAdapter() {
        val picker = PickerLayoutManager(
            requireContext(), PickerLayoutManager.HORIZONTAL, false
        )
        picker.apply {
            setChangeAlpha(true)
            setScaleDownBy(0.99f)
            setScaleDownDistance(0.8f)
            setInitialPrefetchItemCount(3)
            isSmoothScrollbarEnabled = true
            // Positions are zero-based, so the list opens at its 50th item.
            scrollToPosition(49)
        }
        val snapHelper: SnapHelper = LinearSnapHelper()
        with(binding.weightRecyclerBtn) {
            // Cleared before attaching the snap helper, because attachToRecyclerView throws
            // IllegalStateException if a fling listener is already set.
            onFlingListener = null
        }
        snapHelper.attachToRecyclerView(binding.weightRecyclerBtn)
        weightAdapter =
            WeightPickerAdapter(requireContext(), viewModel.getData(), binding.weightRecyclerBtn)
        if (SDK_INT >= Build.VERSION_CODES.O) binding.weightRecyclerBtn.defaultFocusHighlightEnabled =
            true
        binding.weightRecyclerBtn.layoutManager = picker
        binding.weightRecyclerBtn.adapter = weightAdapter
        binding.weightRecyclerBtn.apply {
            isSelected = true
            this.requestFocus()
            if (SDK_INT >= Build.VERSION_CODES.O) isFocusedByDefault = true
        }
        // Reads the snapped item's text once scrolling stops; the cast assumes each item view is a
        // TextView holding an integer.
        picker.setOnScrollStopListener { view: View ->
            weight = (view as TextView).text.toString().toInt()
        }
    }


    private fun animationView() {
        binding.apply {
            // Offsets and hides the three views so that the animations below slide them into
            // place, staggered to start at 300, 450 and 500 ms.
            bodyContainer.translationY = 150.toFloat()
            heightWheel.translationY = 150.toFloat()
            weightRecyclerBtn.translationX = 150.toFloat()


            bodyContainer.alpha = 0f
            heightWheel.alpha = 0f
            weightRecyclerBtn.alpha = 0f


            bodyContainer.animate().translationY(0f).alpha(1f).setDuration(500)
                .setStartDelay(300)
                .start()
            heightWheel.animate().translationY(0f).alpha(1f).setDuration(500).setStartDelay(450)
                .start()
            weightRecyclerBtn.animate().translationX(0f).alpha(1f).setDuration(500)
                .setStartDelay(500).start()

        }
    }

    private fun animationViewUp() {
        binding.apply {
            // Mirrors the entry animation: each view moves 250 px up or left while fading out,
            // with starts staggered at 0, 100 and 150 ms.
            bodyContainer.animate().translationY(-250.toFloat()).alpha(0f).setDuration(500)
                .setStartDelay(0).start()

            heightWheel.animate().translationY(-250.toFloat()).alpha(0f).setDuration(500)
                .setStartDelay(100).start()

            weightRecyclerBtn.animate().translationX(-250.toFloat()).alpha(0f).setDuration(500)
                .setStartDelay(150).start()
        }

    }

    private fun initAds() {
        AdUtils.initBanner(requireContext(), binding.ads.adsContainer, binding.ads.adsGroup)
    }
}
