/*
 * Shows a pink noise screen in which a line chart with a raised middle segment acts as a drag
 * handle for gain, alongside a switch, a gain edit box with arrows and a refresh button. User
 * input goes to a PinkNoisePresenter fetched lazily from Koin, and the presenter calls back
 * through the PinkNoiseView methods to move the chart, fill the text, set the switch and lock or
 * unlock controls. The presenter is attached in onStart, after onViewCreated has built the chart,
 * and detached in onStop. View-touching callbacks depend on the binding, which exists only between
 * onCreateView and onDestroyView.
 */
package br.com.jalrolia.stx2436bt.ui.tools.pinknoise

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.jalrolia.stxbt.databinding.IncludeFragmentPinkNoiseBinding as ScreenViews
import app.ui.binding.UpdateContainerBinding
import br.com.jalrolia.stxbt.databinding.FragmentPinkNoiseContainerBinding
import br.com.jalrolia.mpchartlib.charts.LineChart
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView
import br.com.jalrolia.stxbt.R
import com.facebook.shimmer.ShimmerFrameLayout
import logging.DebugLog
import org.koin.android.ext.android.getKoin
import app.pinknoise.PinkNoisePresenter
import app.pinknoise.PinkNoiseView
import br.com.jalrolia.mpchartlib.data.Entry
import br.com.jalrolia.mpchartlib.data.LineData
import br.com.jalrolia.mpchartlib.data.LineDataSet
import util.showChild as showTransition
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class PinkNoiseFragment : Fragment(), PinkNoiseView {

    /**
     * SYNCHRONIZED makes every thread that reads the presenter get the same Koin instance,
     * resolved on first access.
     */
    private val presenterLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<PinkNoisePresenter>()
    }
    /**
     * Null outside the view lifecycle. The casts and `!!` below throw if a callback arrives after
     * onDestroyView.
     */
    private var binding: FragmentPinkNoiseContainerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPinkNoiseContainerBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the destroyed view hierarchy is not kept alive by
        // the fragment.
        binding = null
        super.onDestroyView()
    }

    /**
     * Moves every entry whose index is in the chart's central pair (2 and 7, set in onViewCreated)
     * to the given gain, so the raised segment moves as one block. It then rewrites the labels at
     * x positions 1 and 8 and redraws. With no chart data, nothing changes.
     */
    override fun updateChartGain(value: Short) {
        val xVals = ((binding?.image as ScreenViews).titleText as LineChart).data
        val central = ((binding?.image as ScreenViews).titleText as LineChart).indexCentral
        xVals?.let {
            val yVals1 = it.getDataSetByIndex(0) as LineDataSet?
            for (i in central!!) {
                val set = yVals1!!.getEntryForIndex(i)
                set?.value = value * 1.0f
            }
            // Positions 1 and 8 are the ones flagged true in the list passed to LineData. Each is
            // removed and reinserted at the same index, so the list keeps its length.
            val legend = "10"
            val original = it.xVals
            original.removeAt(1)
            original.add(1, legend)

            val last = "22000"
            original.removeAt(8)
            original.add(8, last)
            ((binding?.image as ScreenViews).titleText as LineChart).invalidate()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attach(this)

        DebugLog.log { "onStart" }
    }

    override fun onStop() {
        DebugLog.log { "onStop" }
        presenter.detach()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText(
            getString(title)
        )

        (requireActivity() as MainActivity).setButtonBackVisible(true)

        // Takes a non-null local copy so the setup below need not repeat the safe call.
        val binding = binding as FragmentPinkNoiseContainerBinding
        val chartPinkNoise = (binding.image as ScreenViews).titleText as LineChart
        chartPinkNoise.setDescription("")
        chartPinkNoise.setNoDataTextDescription("You need to provide data for the chart.")
        chartPinkNoise.setHighlightEnabled(true)
        chartPinkNoise.setTouchEnabled(true)
        chartPinkNoise.setDragEnabled(true)
        chartPinkNoise.setScaleEnabled(false)
        chartPinkNoise.setDrawGridBackground(false)
        chartPinkNoise.setHighlightPerDragEnabled(false)
        chartPinkNoise.setPinchZoom(false)

        // The central pair matches the x positions of the raised entries, and updateChartGain
        // iterates over it.
        chartPinkNoise.mIndexCentralEnabled = true
        chartPinkNoise.mIndexCentral = intArrayOf(2, 7)

        val xVals = ArrayList<String>()
        val ahList = ArrayList<Boolean>()
        // Builds ten x labels, "0" to "9", and a parallel flag list that is true only at indices 1
        // and 8.
        for (i in 0..9) {
            xVals.add(i.toString() + "")
            val b = (i == 1 || i == 8)
            ahList.add(b)

        }

        val yVals1 = ArrayList<Entry>()

        // The curve is flat at 0 at both ends and raised to 200 between x = 2 and x = 7, the same
        // pair given to mIndexCentral above; only the entry at x = 2 carries true.
        yVals1.add(Entry(0f, 0, false))
        yVals1.add(Entry(0f, 1, false)) // Index 1
        yVals1.add(Entry(200f, 2, true))
        yVals1.add(Entry(200f, 7, false))
        yVals1.add(Entry(0f, 8, false))
        yVals1.add(Entry(0f, 9, false))

        val set1: LineDataSet = LineDataSet("DataSet 1", yVals1)
        set1.lineChartMode = 1
        set1.setColor(ContextCompat.getColor(requireActivity(), R.color.mainColorRed))
        set1.setLineWidth(2f)
        set1.fillAlpha = 65
        set1.drawCircles = false
        set1.drawValues = false
        set1.fillColor = ContextCompat.getColor(
            requireActivity(),
            R.color.transparentColorPrimaryDark
        )
        set1.circleColorHole = ContextCompat.getColor(
            requireActivity(),
            android.R.color.transparent
        )
        set1.isDrawFilled = true
        set1.drawCircleHole = true
        set1.drawVerticalHighlightIndicator = true
        // Run after all entries are added, so the data set's range reflects the final points.
        set1.calcMinMax()

        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(set1)

        val data = LineData(xVals, ahList, dataSets)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)

        chartPinkNoise.data = data
        chartPinkNoise.invalidate()
        val l = chartPinkNoise.legend
        l.isEnabled = false

        val xAxis = chartPinkNoise.xAxis
        xAxis.drawLabels = false
        xAxis.setTextSize(12f)
        xAxis.textColor = (ContextCompat.getColor(requireActivity(), R.color.grandsonColorRed))
        xAxis.drawGridLines = false
        xAxis.drawAxisLine = true
        xAxis.position = 1
        xAxis.spaceBetweenLabels = 2

        val leftAxis = chartPinkNoise.axisLeft
        leftAxis.textColor = (ContextCompat.getColor(
            requireActivity(),
            android.R.color.transparent
        ))
        leftAxis.setTextSize(1f)
        // The 0..600 range matches the drag formula below, where a raw value v shows as -(600 - v)
        // / 10. The full axis therefore spans -60.0 to -0.0.
        leftAxis.axisMaxValue = 600f
        leftAxis.drawGridLines = true
        leftAxis.drawAxisLine = true
        leftAxis.axisMinValue = 0f

        val rightAxis = chartPinkNoise.axisRight
        rightAxis.drawAxisLine = true
        rightAxis.drawLabels = false
        rightAxis.drawGridLines = false

        chartPinkNoise.setOnChartValueSelectedListener(
            object : OnChartValueSelectedListener {
                override fun onValueDragged(h: Entry?, s: Int, i: MotionEvent?) {
                    // Masking drops the pointer index bits, so the move and up cases match any
                    // pointer. A null event gives a null action and matches neither branch.
                    val action = i?.let { it.action and MotionEvent.ACTION_MASK }
                    when (action) {
                        // While dragging, the gain is sent with persist false and the text is
                        // updated locally. For example, v = 450 gives (600 - 450) / 10 = 15.0,
                        // which is shown as "-15.0". Locale.US forces a dot as the decimal
                        // separator.
                        MotionEvent.ACTION_MOVE -> {
                            DebugLog.log { "Action_MOVE" }
                            presenter.callChart {
                                presenter.updateGainResponse(h!!.value.toInt().toShort(), false)
                            }
                            setGain(
                                String.format(
                                    Locale.US,
                                    "-%.1f",
                                    (600 - h!!.value) / 10
                                )
                            )
                        }
                        // Only on release is the gain sent with persist true, so a drag commits a
                        // single stored value.
                        MotionEvent.ACTION_UP -> {
                            DebugLog.log { "Action_UP" }
                            presenter.updateGainResponse(gain = h!!.value.toInt().toShort(), persist = true)
                        }
                    }
                }

                override fun onValueSelected() {
                    DebugLog.log { "onValueSelected" }
                }

                override fun onNothingSelected() {
                    DebugLog.log { "onNothingSelected" }
                }
            }
        )

        ((binding.image as ScreenViews).actionButton as BetterSwitch)
            .setOnBetterSwitchCheckedChangeListener(object : BetterSwitch.OnBetterSwitchCheckedChangeListener {
                // Forwards the switch state as is; the presenter decides what enabling means.
                override fun onBetterSwitchCheckedChanged(isChecked: Boolean) {
                    presenter.updateStatus(isChecked)
                }
            })

        ((binding.image as ScreenViews).container as ButtonEditionWithTitleCustomView)
            .apply {
                setOnButtonEditionWithTitleCustomViewClickListener(
                    object :
                        ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {
                        // The arrows step the gain by a tenth of a dB; the presenter rejects values
                        // outside -60.0..0 dB.
                        override fun onDecreaseClick() {
                            // Decrease adds one to the presenter's stored gain and increase
                            // subtracts one. The result is narrowed to Short, and nothing happens
                            // while settings is null.
                            presenter.settings?.let { presenter.updateGain((it.gain + 1).toShort()) }
                        }

                        override fun onIncreaseClick() {
                            presenter.settings?.let { presenter.updateGain((it.gain - 1).toShort()) }
                        }

                        // Any text change triggers a fresh pink noise request rather than parsing
                        // the text. The field is made non-clickable below, so the text is set only
                        // by code.
                        override fun onTextChanged(str: String) {

                            presenter.requestPinkNoise()
                        }
                    })
                // Blocks typing, leaving the arrows and chart drag as the only ways to edit gain.
                setEditTextClickable(false)
            }

        (((binding.icon as UpdateContainerBinding).image) as Button).setOnClickListener {
            presenter.requestPinkNoise()
        }
    }

    /**
     * Both branches pick the same subview, so stateId does not change which child is shown. The
     * shimmer starts after the flip.
     */
    override fun showLoading() {
        binding!!.apply {
            (viewFlipper as ViewFlipper).showTransition(
                subviewFrom = when ((image as ScreenViews).stateId) {
                    2 -> (image as ScreenViews).subtitleText as ConstraintLayout
                    else -> (image as ScreenViews).subtitleText as ConstraintLayout
                }
            )
            (shimmerView as ShimmerFrameLayout).startShimmer()
        }

    }

    /**
     * Only hides the shimmer and leaves the flipped child in place.
     */
    override fun hideLoading() {
        binding!!.apply {

            (shimmerView as ShimmerFrameLayout).hideShimmer()
        }
    }

    /**
     * Disables chart drag and the edit control. The activity-level progress is shown only when
     * asked.
     */
    override fun lockControls(showLoading: Boolean) {
        ((binding?.image as ScreenViews).titleText as LineChart).setDragEnabled(false)
        ((binding?.image as ScreenViews).container as ButtonEditionWithTitleCustomView).setViewClickable(false)
        if (showLoading) setLoading(true)
    }

    /**
     * Unlike lockControls, this always hides the progress indicator, whatever state lock was
     * called with.
     */
    override fun unlockControls() {
        ((binding?.image as ScreenViews).titleText as LineChart).setDragEnabled(true)
        ((binding?.image as ScreenViews).container as ButtonEditionWithTitleCustomView).setViewClickable(true)
        setLoading(false)
    }

    /**
     * Receives text already formatted, either from the drag handler or from the presenter.
     */
    override fun setGain(gain: String) {
        ((binding?.image as ScreenViews).container as ButtonEditionWithTitleCustomView).setTextEditValue(gain)
    }

    /**
     * Used by the presenter to reflect the stored status. Whether this fires the switch listener
     * again depends on BetterSwitch.
     */
    override fun setSwitchChecked(status: Boolean) {
        DebugLog.log { "updateStatus VIEW, status = $status" }
        ((binding?.image as ScreenViews).actionButton as BetterSwitch).setBetterIsChecked(
            status
        )
    }

    override fun logMessage(function: String) {
        DebugLog.log { function }
    }

    /**
     * Requires the host activity to be MainActivity; any other host makes the cast throw.
     */
    override fun setLoading(showLoading: Boolean) {
        DebugLog.log { "showIsLoading = $showLoading" }
        (requireActivity() as MainActivity).setProgressVisible(
            showLoading
        )
    }

    /**
     * Public accessor over the lazy delegate, so the first read anywhere creates the presenter.
     */
    val presenter: PinkNoisePresenter
        get() = presenterLazy

    /**
     * Called by the presenter to show a short gain message.
     */
    override fun showGainToast() {
        Toast.makeText(
            activity, getString(
                R.string
                    .pink_noise_fragmenr_gain
            ), Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Resource id of the title passed to MainActivity.showStatusText in onViewCreated.
         */
        private val title
            @StringRes
            get() = R.string.pink_noise_fragmenr_title
    }
}
