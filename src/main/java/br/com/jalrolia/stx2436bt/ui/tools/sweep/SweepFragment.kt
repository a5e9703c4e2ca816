/*
 * Runs a sweep-generator screen: it inflates a container layout, checks each required child view,
 * and wraps them in binding objects. It then sets up a line chart whose two central points can be
 * dragged to pick a gain level. The chart listener, speed spinner and custom edit controls send
 * user input to the injected presenter. The presenter drives the screen back through the SweepView
 * overrides, which toggle controls, write text into the edit buttons, and move chart points and x
 * labels. The presenter holds this view from onStart until onStop, and every binding!! access
 * assumes a live view between onCreateView and onDestroyView.
 */
package br.com.jalrolia.stx2436bt.ui.tools.sweep

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.activity.OnBackPressedCallback
import app.delay.LevelButtonClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import br.com.jalrolia.mpchartlib.charts.LineChart
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView
import br.com.jalrolia.stxbt.R

import com.facebook.shimmer.ShimmerFrameLayout

import app.ui.binding.UpdateContainerBinding
import bindings.UpdateGenerateSweepBinding
import app.sweep.SweepBackCallback
import app.sweep.SweepEndListener
import app.sweep.SweepGainListener
import app.sweep.SweepPresenter
import app.sweep.SweepStartListener
import app.sweep.SweepSwitchListener
import app.sweep.SweepView
import util.ViewUtils

import logging.DebugLog

import org.koin.android.ext.android.inject

import br.com.jalrolia.mpchartlib.data.Entry
import br.com.jalrolia.mpchartlib.data.LineData
import br.com.jalrolia.mpchartlib.data.LineDataSet
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener

import java.util.ArrayList
import java.util.Locale

class SweepFragment : Fragment(), SweepView {

    companion object {
        /** Read by the sweep listeners; it has no use beyond that. */
        const val defaultValue = 0
    }

    /**
     * Assigned in onViewCreated. If showSweepDisabledError runs before that, reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Resolved lazily by Koin on first access, so the listeners below reach the presenter through
     * this delegate.
     */
    val presenter: SweepPresenter by inject()

    /**
     * Turns drags on the chart into gain updates. Moves send provisional values and the release
     * sends the final one.
     */
    private val chartValueListener = object : OnChartValueSelectedListener {
        override fun onValueDragged(e: Entry?, i: Int, event: MotionEvent?) {
            // Masking with 0xff keeps only the bare action code and drops the pointer-index bits.
            // Any action other than MOVE or UP, such as DOWN or CANCEL, matches no branch and is
            // ignored.
            when (event?.action?.and(0xff)) {
                MotionEvent.ACTION_MOVE -> {
                    DebugLog.log { "Action_MOVE" }
                    // Entry e is force-unwrapped here and below, so a MOVE or UP event must always
                    // arrive with a non-null entry or an NPE is thrown. While moving, updates go
                    // through presenter.callChart with commit = false.
                    presenter.callChart {
                        presenter.updateGainResponse(
                            gain = e!!.value.toInt().toShort(),
                            commit = false,
                        )
                    }

                    // The chart's y range is 0..600, so (600 - value) / 10 maps a point to the
                    // -60.0..-0.0 label. For example, 400 gives "-20.0". Locale.US keeps the
                    // decimal separator a dot on any device.
                    val gainValue = "-%.1f".format(Locale.US, (600 - e!!.value) / 10)
                    showFrequency(gainValue)
                }
                MotionEvent.ACTION_UP -> {
                    DebugLog.log { "Action_UP" }
                    // On release the last dragged value is sent directly, not through callChart,
                    // with commit = true.
                    presenter.updateGainResponse(
                        gain = e!!.value.toInt().toShort(),
                        commit = true,
                    )
                }
                // A null event, or an event with no action, lands here and does nothing.
                null -> Unit
            }
        }

        override fun onNothingSelected() {
            DebugLog.log { "onNothingSelected" }
        }

        // Only logs; selecting a value has no effect on the sweep.
        override fun onValueSelected() {
            Unit.apply { DebugLog.log{"onStart"} }
        }
    }

    /**
     * Set at the end of onCreateView and cleared in onDestroyView. Clearing it lets the view
     * hierarchy be released while the fragment instance lives on; any access outside that span
     * throws on the !!.
     */
    private var binding: UpdateContainerBinding? = null

    /**
     * The position is narrowed to Byte, so it reaches the presenter unchanged only while the
     * adapter has at most 128 entries.
     */
    private val speedSpinnerListener = object : BetterSpinner.OnSpinnerItemSelectedListener {
        override fun onSpinnerItemSelected(position: Int) {
            DebugLog.log { "spinnerListener" }
            presenter.updateSpeed(position.toByte())
        }
    }

    /**
     * Writes the given text into the start-frequency edit button.
     */
    override fun showSweepError(start: String) {
        ((binding!!.image as UpdateGenerateSweepBinding).buttonEditionStart as ButtonEditionWithTitleCustomView)
            .setTextEditValue(start)
    }

    /**
     * Builds the bindings by hand. Before each lookup the matching ID is stored in missingId
     * (children of the root) or missingSweepId (children of the sweep include). When a lookup
     * returns null, the nesting falls through to the throw that reads that tracker, so the message
     * names exactly the view that was missing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_generate_sweep_container,
            container,
            false
        )
        // The first root-level lookup is the error include, so this is the ID reported if it is
        // absent.
        var missingId = R.id.include_error_layout_sweep
        val errorView = ViewUtils.findChildViewById(view, R.id.include_error_layout_sweep)
        if (errorView != null) {
            // The error include becomes its own UpdateContainerBinding, passed into the outer
            // container binding below.
            val errorBinding = UpdateContainerBinding.bind(errorView)
            missingId = R.id.include_fragment_generate_sweep
            val sweepView = ViewUtils.findChildViewById(view, R.id.include_fragment_generate_sweep)
            if (sweepView != null) {
                // Lookups from here on search inside sweepView, so failures are reported through
                // missingSweepId and resolved with sweepView's resources.
                var missingSweepId = R.id.background_controls_tone
                val backgroundControlsTone =
                    ViewUtils.findChildViewById(sweepView, R.id.background_controls_tone) as ConstraintLayout?
                if (backgroundControlsTone != null) {
                    missingSweepId = R.id.button_edition_end
                    val buttonEditionEnd =
                        ViewUtils.findChildViewById(sweepView, R.id.button_edition_end) as ButtonEditionWithTitleCustomView?
                    if (buttonEditionEnd != null) {
                        missingSweepId = R.id.button_edition_gain
                        val buttonEditionGain =
                            ViewUtils.findChildViewById(sweepView, R.id.button_edition_gain) as ButtonEditionCustomView?
                        if (buttonEditionGain != null) {
                            missingSweepId = R.id.button_edition_start
                            val buttonEditionStart =
                                ViewUtils.findChildViewById(sweepView, R.id.button_edition_start) as ButtonEditionWithTitleCustomView?
                            if (buttonEditionStart != null) {
                                missingSweepId = R.id.chart_sweep
                                val chartSweep = ViewUtils.findChildViewById(sweepView, R.id.chart_sweep) as LineChart?
                                if (chartSweep != null) {
                                    missingSweepId = R.id.constraintLayout15
                                    val constraintLayout15 =
                                        ViewUtils.findChildViewById(sweepView, R.id.constraintLayout15) as ConstraintLayout?
                                    if (constraintLayout15 != null) {
                                        missingSweepId = R.id.spinner_speed
                                        val spinnerSpeed =
                                            ViewUtils.findChildViewById(sweepView, R.id.spinner_speed) as BetterSpinner?
                                        if (spinnerSpeed != null) {
                                            // An unchecked cast: if the sweep include's root is
                                            // not a ConstraintLayout, this throws
                                            // ClassCastException rather than the missing-view NPE.
                                            // The same root is passed twice to the sweep binding.
                                            val sweepRoot = sweepView as ConstraintLayout
                                            missingSweepId = R.id.switch_status
                                            val switchStatus =
                                                ViewUtils.findChildViewById(sweepView, R.id.switch_status) as BetterSwitch?
                                            if (switchStatus != null) {
                                                missingSweepId = R.id.text_gain
                                                // The three text views are only checked for
                                                // presence; they are not stored in the binding.
                                                if (ViewUtils.findChildViewById(sweepView, R.id.text_gain) as TextView? != null) {
                                                    missingSweepId = R.id.text_speed
                                                    if (ViewUtils.findChildViewById(sweepView, R.id.text_speed) as TextView? != null) {
                                                        missingSweepId = R.id.text_status
                                                        if (ViewUtils.findChildViewById(sweepView, R.id.text_status) as TextView? != null) {
                                                            val sweepBinding = UpdateGenerateSweepBinding(
                                                                sweepRoot,
                                                                backgroundControlsTone,
                                                                buttonEditionEnd,
                                                                buttonEditionGain,
                                                                buttonEditionStart,
                                                                chartSweep,
                                                                constraintLayout15,
                                                                spinnerSpeed,
                                                                sweepRoot,
                                                                switchStatus
                                                            )
                                                            // The inflated root must itself be a
                                                            // ShimmerFrameLayout. It is passed twice to the
                                                            // container binding, and later code reaches it
                                                            // through binding.text.
                                                            val shimmer = view as ShimmerFrameLayout
                                                            // The ViewFlipper is searched from the root again,
                                                            // so missingId takes over as the reported ID.
                                                            missingId = R.id.viewFlipper
                                                            val viewFlipper =
                                                                ViewUtils.findChildViewById(view, R.id.viewFlipper) as ViewFlipper?
                                                            if (viewFlipper != null) {
                                                                val containerBinding = UpdateContainerBinding(
                                                                    shimmer,
                                                                    errorBinding,
                                                                    sweepBinding,
                                                                    shimmer,
                                                                    viewFlipper,
                                                                    5
                                                                )
                                                                binding = containerBinding
                                                                return containerBinding.root as View
                                                            }
                                                            // Reached only when every sweep child was found but
                                                            // the ViewFlipper was not.
                                                            throw NullPointerException(
                                                                "Missing required view with ID: " +
                                                                    view.resources.getResourceName(missingId)
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup inside the sweep include fails; missingSweepId holds the
                // ID of the first failed lookup.
                throw NullPointerException(
                    "Missing required view with ID: " + sweepView.resources.getResourceName(missingSweepId)
                )
            }
        }
        // Reached when the error include or the sweep include itself is missing from the root
        // layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The binding is dropped before super, so no SweepView method can touch the old views after
     * this point.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The presenter is attached after super.onStart, so calls back into this view happen with the
     * fragment already started.
     */
    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
        DebugLog.log { "onStart" }
    }

    /**
     * The presenter is detached before super.onStop, so it stops driving the view while the views
     * still exist.
     */
    override fun onStop() {
        DebugLog.log { "onStop" }
        presenter.detachView()
        super.onStop()
    }

    /**
     * Sets the activity chrome, configures the chart, wires every control to its listener, and
     * registers back handling. It depends on binding having been set by onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()

        (requireActivity() as MainActivity).showStatusText(getString(R.string.sweep_fragment_title))
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        (binding!!.image as UpdateGenerateSweepBinding).chartSweep.run {
            setDescription("")
            setNoDataTextDescription("You need to provide data for the chart.")

            setHighlightEnabled(true)
            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setHighlightPerDragEnabled(false)

            setPinchZoom(false)
            // The entries at x indices 2 and 7 are the chart's central points. setSweepRange reads
            // them back through getIndexCentral and moves both to the gain value.
            mIndexCentralEnabled = true
            mIndexCentral = intArrayOf(2, 7)

            // Six points at x indices 0, 1, 2, 7, 8, 9 with y values 0, 0, 200, 200, 0, 0. This
            // draws a shape that is flat at zero on both ends with a raised plateau from index 2
            // to 7.
            val arrayList1 = ArrayList<Entry>().apply {
                add(Entry(0F, 0, false))
                add(Entry(0F, 1, false))
                add(Entry(200F, 2, true))
                add(Entry(200F, 7, false))
                add(Entry(0F, 8, false))
                add(Entry(0F, 9, false))
            }

            // calcMinMax runs last, after the entries are in place, so the set's bounds reflect
            // them.
            val tempDataSet = LineDataSet("DataSet 1", arrayList1).apply {
                lineChartMode = 1
                setColor(ContextCompat.getColor(requireActivity(), R.color.mainColorRed))
                setLineWidth(2.0F)
                fillAlpha = 65
                drawCircles = false
                drawValues = false
                fillColor = ContextCompat.getColor(requireActivity(), R.color.transparentColorPrimaryDark)
                circleColorHole = ContextCompat.getColor(requireActivity(), android.R.color.transparent)
                isDrawFilled = true
                drawCircleHole = true
                drawVerticalHighlightIndicator = true
                calcMinMax()
            }

            // Ten x labels, "0" through "9", one for each x index. setSweepRange later overwrites
            // labels 1 and 8 with the start and end frequency.
            val arrayList2 = ArrayList<String>().apply {
                repeat(10) {
                    add(it.toString())
                }
            }

            // The flags are true only at indices 1 and 8, the same positions whose labels
            // setSweepRange replaces.
            val arrayListBoolean = ArrayList<Boolean>().apply {
                repeat(10) {
                    add(
                        when (it) {
                            1, 8 -> true
                            else -> false
                        }
                    )
                }
            }

            val lineData = LineData(arrayList2, arrayListBoolean, ArrayList<LineDataSet>().apply {
                add(tempDataSet)
            }).apply {
                setValueTextColor(Color.WHITE)
                setValueTextSize(9.0F)
            }
            // The chart is redrawn right after the data is attached, so the initial shape appears
            // before any presenter update.
            setData(lineData)
            invalidate()

            legend.run {
                isEnabled = false
            }

            xAxis.run {
                drawLabels = false
                setTextSize(12.0F)
                textColor = ContextCompat.getColor(requireActivity(), R.color.grandsonColorRed)
                drawGridLines = false
                drawAxisLine = true
                position = 1
                spaceBetweenLabels = 2
            }

            // A fixed 0..600 range is what the drag listener's (600 - value) / 10 conversion
            // assumes. Transparent, tiny labels keep the numbers hidden while the grid lines stay
            // visible.
            axisLeft.run {
                textColor = ContextCompat.getColor(requireActivity(), android.R.color.transparent)
                setTextSize(1.0F)
                axisMaxValue = 600.0F
                drawGridLines = true
                drawAxisLine = true
                axisMinValue = 0.0F
            }

            axisRight.run {
                drawAxisLine = true
                drawLabels = false
                drawGridLines = false
            }
        }

        (binding!!.image as UpdateGenerateSweepBinding).run {
            // Each custom control gets a listener object that takes this fragment, so its events
            // can reach the presenter.
            chartSweep.run {
                setOnChartValueSelectedListener(chartValueListener)
            }
            (buttonEditionGain as ButtonEditionCustomView).run {
                setOnButtonEditionCustomViewClickListener(SweepGainListener(this@SweepFragment))
            }
            (switchStatus as BetterSwitch).run {
                setOnBetterSwitchCheckedChangeListener(SweepSwitchListener(this@SweepFragment))
            }
            (buttonEditionStart as ButtonEditionWithTitleCustomView).run {
                setOnButtonEditionWithTitleCustomViewClickListener(SweepStartListener(this@SweepFragment))
            }
            (buttonEditionEnd as ButtonEditionWithTitleCustomView).run {
                setOnButtonEditionWithTitleCustomViewClickListener(SweepEndListener(this@SweepFragment))
            }
        }

        // The speed choices come from a string-array resource. The spinner reports the chosen
        // position through speedSpinnerListener.
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.array_sweep_speed,
            R.layout.spinner_geq_main_menu
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            (binding!!.image as UpdateGenerateSweepBinding).spinnerSpeed.run {
                setAdapter(adapter)
                setOnItemSelectedListener(speedSpinnerListener)
            }
        }

        ((binding!!.image as UpdateGenerateSweepBinding).buttonEditionGain as ButtonEditionCustomView).run {
            // The gain field cannot be tapped for typing; its text is set by showFrequency during
            // chart drags.
            setEditTextClickable(false)
        }

        ((binding!!.image as UpdateGenerateSweepBinding).buttonEditionStart as ButtonEditionWithTitleCustomView).run {
            // Start and end frequency entries are limited to 5 characters each.
            setMaxLenght(5)
        }

        ((binding!!.image as UpdateGenerateSweepBinding).buttonEditionEnd as ButtonEditionWithTitleCustomView).run {
            setMaxLenght(5)
        }

        ((binding!!.icon as UpdateContainerBinding).image as Button).setOnClickListener(
            LevelButtonClickListener(14, this@SweepFragment)
        )

        // Created enabled, and every back press is passed to SweepBackCallback. Registering with
        // viewLifecycleOwner removes it automatically when the view is destroyed.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                SweepBackCallback(this@SweepFragment).invoke(this)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    /**
     * Switches the ViewFlipper to the sweep content and stops the shimmer on the root layout.
     */
    override fun hideLoading() {
        binding!!.run {
            ViewUtils.showChild(
                binding!!.label as ViewFlipper,
                (binding!!.image as UpdateGenerateSweepBinding).contentLayout
            )
            (binding!!.text as ShimmerFrameLayout).hideShimmer()
        }
    }

    /**
     * Restarts the shimmer on the root layout; it does not flip the ViewFlipper back.
     */
    override fun resetSweep() {
        (binding!!.text as ShimmerFrameLayout).showShimmer(true)
    }

    /**
     * Turns controls off: chart drag, the three edit buttons and the switch. The speed spinner is
     * left untouched. The activity progress indicator is shown only when showIsLoading is true.
     */
    override fun setSweepEnabled(showIsLoading: Boolean) {
        (binding!!.image as UpdateGenerateSweepBinding).run {
            chartSweep.setDragEnabled(false)
            (buttonEditionGain as ButtonEditionCustomView).setViewClickable(false)
            (buttonEditionStart as ButtonEditionWithTitleCustomView).setViewClickable(false)
            (buttonEditionEnd as ButtonEditionWithTitleCustomView).setViewClickable(false)
            (switchStatus as BetterSwitch).setEnabled(false)
            if (showIsLoading) {
                setSweepRunning(true)
            }
        }
    }

    /**
     * The callback is disabled first so the dispatcher's onBackPressed skips it and the next
     * handler runs. Otherwise SweepBackCallback would receive this same press again.
     */
    override fun showSweepDisabledError() {
        backPressedCallback.isEnabled = false
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Appends the unit to the formatted gain, so "-20.0" from the drag listener shows as "-20.0
     * dB".
     */
    override fun showFrequency(gain: String) {
        ((binding!!.image as UpdateGenerateSweepBinding).buttonEditionGain as ButtonEditionCustomView)
            .setTextEditValue("$gain dB")
    }

    /**
     * Sets the switch's checked state to match the presenter's start state.
     */
    override fun setStartEnabled(enabled: Boolean) {
        ((binding!!.image as UpdateGenerateSweepBinding).switchStatus as BetterSwitch).setBetterIsChecked(enabled)
    }

    /**
     * When showIsLoading is true, the chart drag is off and the chart is dimmed to 0.5 alpha. The
     * edit buttons are deactivated and the spinner is disabled and dimmed. When false, all of
     * these are restored.
     */
    override fun setPlayButtonState(showIsLoading: Boolean) {
        (binding!!.image as UpdateGenerateSweepBinding).run {
            chartSweep.setDragEnabled(!showIsLoading)
            chartSweep.alpha = if (showIsLoading) {
                0.5F
            } else {
                1.0F
            }
            (buttonEditionGain as ButtonEditionCustomView).setActivatedBetter(!showIsLoading)
            (buttonEditionStart as ButtonEditionWithTitleCustomView).setActivatedBetter(!showIsLoading)
            (buttonEditionEnd as ButtonEditionWithTitleCustomView).setActivatedBetter(!showIsLoading)
            spinnerSpeed.apply {
                isEnabled = !showIsLoading
                alpha = if (showIsLoading) {
                    0.5F
                } else {
                    1.0F
                }
            }
            (switchStatus as BetterSwitch).setEnabled(true)

            // The activity progress indicator is always hidden here, whatever showIsLoading is.
            setSweepRunning(false)
        }
    }

    /**
     * Moves both central points to gainValue and relabels the x positions with the frequencies.
     * For example, gain 400, start 20 and finish 20000 raise the plateau to 400 with labels "20"
     * and "20000".
     */
    override fun setSweepRange(
        gainValue: Short,
        startFrequency: Short,
        finishFrequency: Short,
    ) {
        // If the chart has no data, the run block below is skipped and nothing changes.
        val data = (binding!!.image as UpdateGenerateSweepBinding).chartSweep.data as LineData?

        val indexs = (binding!!.image as UpdateGenerateSweepBinding).chartSweep.getIndexCentral()

        data?.run {
            // Force-unwrapped below: this relies on the single data set that onViewCreated adds at
            // index 0. An index with no entry is skipped by the safe call.
            val dataSet = getDataSetByIndex(0) as LineDataSet?

            indexs.forEach { index ->
                dataSet!!.getEntryForIndex(index)
                    ?.value = gainValue.toFloat()
            }

            // x labels 1 and 8 show the start and end frequency of the sweep
            val value = startFrequency.toString()
            // Removing and re-inserting at the same index replaces label 1, keeping the list at
            // ten labels.
            xVals.removeAt(1)
            xVals.add(1, value)

            val value1 = finishFrequency.toString()
            // Label 8 is replaced the same way with the finish frequency.
            xVals.removeAt(8)
            xVals.add(8, value1)
            (binding!!.image as UpdateGenerateSweepBinding).chartSweep.invalidate()
        }
    }

    /**
     * Selects the spinner item at the given position.
     */
    override fun showProgressValue(progressValue: Int) {
        (binding!!.image as UpdateGenerateSweepBinding).spinnerSpeed.setSpinnerSelectedItemPosition(progressValue)
    }

    /**
     * Writes the given text into the end-frequency edit button.
     */
    override fun showStatus(end: String) {
        ((binding!!.image as UpdateGenerateSweepBinding).buttonEditionEnd as ButtonEditionWithTitleCustomView)
            .setTextEditValue(end)
    }

    /**
     * The message is only logged, never shown to the user.
     */
    override fun showMessage(s: String) {
        DebugLog.log { s }
    }

    /**
     * Shows or hides the activity's progress indicator.
     */
    override fun setSweepRunning(showIsLoading: Boolean) {
        DebugLog.log { "showIsLoading = $showIsLoading" }
        (requireActivity() as MainActivity).setProgressVisible(showIsLoading)
    }

    /**
     * Shows a short toast with the sweep gain string resource.
     */
    override fun showProgress() {
        Toast.makeText(
            activity,
            getString(R.string.sweep_fragment_gain),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Shows a short toast with the sweep frequency string resource.
     */
    override fun hideProgress() {
        Toast.makeText(
            activity,
            getString(R.string.sweep_fragment_frequency),
            Toast.LENGTH_SHORT
        ).show()
    }
}
