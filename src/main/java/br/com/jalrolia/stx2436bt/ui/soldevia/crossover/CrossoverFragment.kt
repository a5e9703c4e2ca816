/*
 * Acts as the Android view for a crossover screen, sending user input to the injected presenter
 * and drawing filter curves the presenter sends back. Two spinners choose a channel and a preset,
 * two filter controls edit HPF and LPF values, four checkboxes are wired to toggle listeners, and
 * one line chart holds four seven-point curves. Presenter callbacks fill the controls and call
 * plotChannelCurve, which turns a channel's cutoffs and filter types into new x positions and
 * heights for that channel's points. The binding is valid only between onCreateView and
 * onDestroyView. The presenter is attached in onStart, after onViewCreated has built the chart and
 * filled channelCheckBoxes, and is detached in onStop.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.crossover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.mpchartlib.components.XAxis
import br.com.jalrolia.mpchartlib.components.YAxis
import br.com.jalrolia.mpchartlib.data.Entry
import br.com.jalrolia.mpchartlib.data.LineData
import br.com.jalrolia.mpchartlib.data.LineDataSet
import app.soldevia.crossover.CrossoverFilterAToggleListener
import app.soldevia.crossover.CrossoverFilterBToggleListener
import app.soldevia.crossover.CrossoverPresenter
import app.soldevia.crossover.CrossoverView
import app.soldevia.crossover.FragmentClickListener
import app.soldevia.crossover.UpdateTextPresetAction
import app.soldevia.crossover.UpdateTextTypeHpfAction
import app.soldevia.crossover.UpdateTextTypeLpfAction
import br.com.jalrolia.stxbt.databinding.FragmentCrossoverContainerBinding
import device.dsp.Crossover
import util.showChild
import kotlin.math.log10
import kotlin.math.roundToInt
import logging.DebugLog
import logging.log
import org.koin.android.ext.android.inject

class CrossoverFragment : Fragment(), CrossoverView {
    /**
     * Koin's inject returns a lazy delegate, so the presenter is resolved on first use: in onStart
     * or in the first spinner callback.
     */
    val presenter by inject<CrossoverPresenter>()
    private var _binding: FragmentCrossoverContainerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so
     * presenter callbacks must not touch the view outside that window.
     */
    val binding get() = _binding!!
    /**
     * Slot i holds the checkbox whose checked state decides whether dataset i is drawn.
     * onViewCreated fills the slots, and plotChannelCurve reads them with the channel index.
     */
    private val channelCheckBoxes = arrayOfNulls<CheckBox>(4)
    /**
     * The position handed to the listener is ignored. Both spinners are read again, so the preset
     * is always sent with the channel now shown, and the preset position is narrowed to a Byte.
     */
    private val presetSelectedListener =
        BetterSpinner.OnSpinnerItemSelectedListener { _ ->
            presenter.onCrossoverFilterPresetSelected(
                channel = binding.includeFragmentCrossover.spinnerChannel.selectedItemPosition,
                preset = binding.includeFragmentCrossover.spinnerPreset.selectedItemPosition.toByte()
            )
        }
    /** Choosing an output shows its filters, preset and curve. */
    private val channelSelectedListener =
        BetterSpinner.OnSpinnerItemSelectedListener { position ->
            presenter.handleCrossover(position)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCrossoverContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views once they are destroyed. Any binding
        // access after this throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText("Crossover")
        (requireActivity() as MainActivity).setButtonBackVisible(true)
        binding.includeFragmentCrossover.run {
            spinnerPreset.run {
                adapter = ArrayAdapter.createFromResource(
                    context,
                    R.array.array_crossover_preset,
                    R.layout.spinner_geq_main_menu
                ).also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
                setOnItemSelectedListener(presetSelectedListener)
            }
            spinnerChannel.run {
                adapter = ArrayAdapter.createFromResource(
                    context,
                    R.array.array_crossover_channel,
                    R.layout.spinner_geq_main_menu
                ).also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
                setOnItemSelectedListener(channelSelectedListener)
            }
            // The HPF and LPF controls get the same type list. showFilters selects entries in it
            // by the numeric type code, so a list position equals the code that plotChannelCurve
            // branches on.
            controlsHpf.run {
                setMaxLenght(5)
                setSpinnerAdapter(
                    ArrayAdapter.createFromResource(
                        context,
                        R.array.array_crossover_type,
                        R.layout.spinner_geq_main_menu
                    ).also { adapter ->
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    }
                )
                setOnCrossoverCustomViewChangedListener(HpfChangeListener(this@CrossoverFragment))
            }
            controlsLpf.run {
                setMaxLenght(5)
                setSpinnerAdapter(
                    ArrayAdapter.createFromResource(
                        context,
                        R.array.array_crossover_type,
                        R.layout.spinner_geq_main_menu
                    ).also { adapter ->
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    }
                )
                setOnCrossoverCustomViewChangedListener(LpfChangeListener(this@CrossoverFragment))
            }
            // The first pair of boxes gets the A and B toggle listeners with index 0, and the
            // second pair gets them with index 1.
            checkboxCanal0.setOnCheckedChangeListener(CrossoverFilterAToggleListener(this@CrossoverFragment, 0))
            checkboxCanal1.setOnCheckedChangeListener(CrossoverFilterBToggleListener(this@CrossoverFragment, 0))
            checkboxCanal2.setOnCheckedChangeListener(CrossoverFilterAToggleListener(this@CrossoverFragment, 1))
            checkboxCanal3.setOnCheckedChangeListener(CrossoverFilterBToggleListener(this@CrossoverFragment, 1))
            // Order must match the dataset order below, because plotChannelCurve uses one index
            // for both the checkbox and the curve.
            channelCheckBoxes[0] = checkboxCanal0
            channelCheckBoxes[1] = checkboxCanal1
            channelCheckBoxes[2] = checkboxCanal2
            channelCheckBoxes[3] = checkboxCanal3
        }

        // The retry button in the error layout sends its click to the shared click listener with
        // id 0.
        binding.includeErrorLayoutCrossover.buttonRetry
            .setOnClickListener(
                FragmentClickListener(0, this@CrossoverFragment)
            )
        //chart
        binding.includeFragmentCrossover.chartCrossover.run {

            setCrossoverGrafico(
                true
            )
            setDescription("")
            setNoDataTextDescription("You need to provide data for the chart.")
            setHighlightEnabled(true)

            // enable touch gestures
            setTouchEnabled(true)

            // disable scaling and dragging
            setDragEnabled(false)
            setScaleEnabled(false)

            setDrawGridBackground(false)

            setHighlightPerDragEnabled(false)

            setPinchZoom(false)

            // Together these give the chart 2400 x slots, labelled "0" to "2399", which match
            // CHART_CROSSOVER_MIN_VALUE and CHART_CROSSOVER_MAX_VALUE.
            val xValsChartCrossover = ArrayList<String>()
            val valsChartCrossover = ArrayList<Boolean>()


            val channel0: ArrayList<Entry> = ArrayList()
            val channel1: ArrayList<Entry> = ArrayList()
            val channel2: ArrayList<Entry> = ArrayList()
            val channel3: ArrayList<Entry> = ArrayList()

            for (i in 0..2399) {
                xValsChartCrossover.add(i.toString())
                valsChartCrossover.add(true)
            }

            // Every channel gets exactly seven placeholder entries. plotChannelCurve writes
            // indexes 0 to 6 in place and never adds or removes entries, so fewer than seven would
            // make it fail.
            channel0.add(Entry(0f, 300, false, true))
            channel0.add(Entry(400f, 459, false))
            channel0.add(Entry(400f, 489, false))
            channel0.add(Entry(400f, 495, false))
            channel0.add(Entry(400f, 500, false))
            channel0.add(Entry(400f, 550, false))
            channel0.add(Entry(0f, 600, false, true))

            channel1.add(Entry(0f, 300, false, true))
            channel1.add(Entry(400f, 459, false))
            channel1.add(Entry(400f, 489, false))
            channel1.add(Entry(400f, 495, false))
            channel1.add(Entry(400f, 500, false))
            channel1.add(Entry(400f, 550, false))
            channel1.add(Entry(0f, 600, false, true))

            channel2.add(Entry(0f, 300, false, true))
            channel2.add(Entry(400f, 459, false))
            channel2.add(Entry(400f, 489, false))
            channel2.add(Entry(400f, 495, false))
            channel2.add(Entry(400f, 500, false))
            channel2.add(Entry(400f, 550, false))
            channel2.add(Entry(0f, 600, false, true))

            channel3.add(Entry(0f, 300, false, true))
            channel3.add(Entry(400f, 459, false))
            channel3.add(Entry(400f, 489, false))
            channel3.add(Entry(400f, 495, false))
            channel3.add(Entry(400f, 500, false))
            channel3.add(Entry(400f, 550, false))
            channel3.add(Entry(0f, 600, false, true))

            // Dataset index 0 (red) draws channel 0. The fill colour is transparent, so
            // setDrawFilled has no visible area.
            val set1 = LineDataSet("DataSet 1", channel0).apply {
                lineChartMode = 1
                setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mainColorRed
                    )
                )
                lineWidth = 2f
                fillAlpha = 65
                setDrawValues(false)
                setDrawCircles(false)
                circleColorHole = ContextCompat.getColor(
                    requireContext(),
                    R.color.transparentColorPrimaryDark
                )
                fillColor = ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
                setDrawFilled(true)
                isHighlightEnabled = true
                drawVerticalHighlightIndicator = true
                // Recomputes the min and max from the entries just supplied, before the set is put
                // into LineData.
                calcMinMax()
            }

            val set2 = LineDataSet("DataSet 2", channel1).apply {
                lineChartMode = 1
                setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue
                    )
                )
                lineWidth = 2f
                fillAlpha = 65
                setDrawValues(false)
                setDrawCircles(false)
                circleColorHole = ContextCompat.getColor(
                    requireContext(),
                    R.color.darkblue
                )
                fillColor = ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
                setDrawFilled(true)
                isHighlightEnabled = true
                drawVerticalHighlightIndicator = true
                calcMinMax()
            }

            val set3 = LineDataSet("DataSet 3", channel2).apply {
                lineChartMode = 1
                setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green
                    )
                )
                lineWidth = 2f
                fillAlpha = 65
                setDrawValues(false)
                setDrawCircles(false)
                circleColorHole = ContextCompat.getColor(
                    requireContext(),
                    R.color.darkgreen
                )
                fillColor = ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
                setDrawFilled(true)
                isHighlightEnabled = true
                drawVerticalHighlightIndicator = true
                calcMinMax()
            }
            val set4 = LineDataSet("DataSet 4", channel3).apply {
                lineChartMode = 1
                setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.orange
                    )
                )
                lineWidth = 2f
                fillAlpha = 65
                setDrawValues(false)
                setDrawCircles(false)
                circleColorHole = ContextCompat.getColor(
                    requireContext(),
                    R.color.darkorange
                )
                fillColor = ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
                setDrawFilled(true)
                isHighlightEnabled = true
                drawVerticalHighlightIndicator = true
                calcMinMax()
            }
            // The list position is the channel index that getDataSetByIndex uses in
            // plotChannelCurve.
            val dataSets = ArrayList<LineDataSet>().apply {
                add(set1)
                add(set2)
                add(set3)
                add(set4)
            }

            val data = LineData(xValsChartCrossover, valsChartCrossover, dataSets)

            binding.includeFragmentCrossover.chartCrossover.data = data
            // Draws each channel with HPF 10 and LPF 22000, both of type 0. Traced: 10 maps to x
            // 100 and 22000 to x 2300, and both type-0 branches pin the outer points to the edges,
            // so each visible curve is a flat line at 400 from x 0 to 2399.
            run {
                plotChannelCurve(
                    0, INITIAL_HPF,
                    INITIAL_LPF,
                    INITIAL_TYPE_FILTER, INITIAL_TYPE_FILTER
                )
                plotChannelCurve(
                    1, INITIAL_HPF,
                    INITIAL_LPF,
                    INITIAL_TYPE_FILTER, INITIAL_TYPE_FILTER
                )
                plotChannelCurve(
                    2, INITIAL_HPF,
                    INITIAL_LPF,
                    INITIAL_TYPE_FILTER, INITIAL_TYPE_FILTER
                )
                plotChannelCurve(
                    3, INITIAL_HPF,
                    INITIAL_LPF,
                    INITIAL_TYPE_FILTER, INITIAL_TYPE_FILTER
                )
            }
            // The legend is off, so the line colours are the only hint of which curve belongs to
            // which channel.
            legend.isEnabled = false

            val xAxis: XAxis = xAxis

            xAxis.apply {
                setTextSize(12f)
                textColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.grandsonColorRed
                )
                drawLabels = false
                drawAxisLine = true
                position = 0
                spaceBetweenLabels = 2
                drawGridLines = false
            }


            val leftAxis: YAxis = axisLeft
            leftAxis.apply {
                // Labels stay on but are transparent and 1 unit in size, so the axis line shows
                // without readable numbers.
                textColor = ContextCompat.getColor(
                    requireContext(),
                    android.R.color.transparent
                )
                setTextSize(1f)
                // The fixed 0..600 range leaves room above the 400 plateau that plotChannelCurve
                // uses as the curve's top.
                axisMaxValue = 600f
                drawLabels = true
                drawAxisLine = true
                axisMinValue = 0f

                drawGridLines = false
            }

            val rightAxis: YAxis = axisRight
            rightAxis.apply {
                drawAxisLine = true
                drawLabels = false
                // The right axis is kept on the same 0..600 range as the left one, because the
                // entries are drawn on the left axis's scale.
                axisMaxValue = 600f
                axisMinValue = 0f
                drawGridLines = false
            }

        }
    }

    /**
     * Rewrites one channel's seven points from its cutoffs and types, then redraws. channel must
     * be 0 to 3. hpf and lpf must be positive for log10 to be finite: a negative one gives NaN,
     * and roundToInt throws on NaN.
     */
    private fun plotChannelCurve(channel: Int, hpf: Short, lpf: Short, typeHpf: Byte, typeLpf: Byte) {
        DebugLog.root.log { "updateChar" }
        binding.includeFragmentCrossover.run {
            // With no chart data nothing is changed, but the chart is still invalidated below.
            chartCrossover.data?.let { chartDataSets ->
                DebugLog.root.log { "number de sets: ${chartDataSets.dataSetCount}" }
                val dataSet = chartDataSets.getDataSetByIndex(channel) as LineDataSet
                // Requires the slot for this channel to be filled, which onViewCreated does. An
                // unchecked box only hides the set and leaves its points as they were.
                if (channelCheckBoxes[channel]?.isChecked!!) {
                    dataSet.visible = true
                    // The entries are edited in place, so the set's existing Entry objects take
                    // the new positions.
                    val points = dataSet.getPoints()
                    val hpfLog = log10(hpf.toDouble())
                    val lpfLog = log10(lpf.toDouble())
                    // map the cutoff frequencies onto the chart's x positions (log scale)
                    var hpfPos =
                        (if (hpfLog > 4.0)
                            hpfLog.times(1446.1316) - 3979.6819
                        else
                            hpfLog.times(600.0) - 500.0).roundToInt()
                    var lpfPos =
                        (if (lpfLog > 4.0)
                            lpfLog.times(1446.1316) - 3979.6819
                        else
                            lpfLog.times(600.0) - 500.0).roundToInt()

                    // Placeholders only; both when blocks below assign every variable in every
                    // branch.
                    var hpfTopPos = 0
                    var hpfBottomPos = 0
                    var lpfTopPos = 0
                    var lpfBottomPos = 0
                    // Types 1 to 4 put the slope's ends symmetrically at ±100, ±80, ±60 and ±40
                    // around the cutoff position. Types 0 and any other code fall to the ±100
                    // branch.
                    when (typeHpf) {
                        1.toByte() -> {
                            hpfTopPos = hpfPos + 100
                            hpfBottomPos = hpfPos - 100
                        }

                        2.toByte() -> {
                            hpfTopPos = hpfPos + 80
                            hpfBottomPos = hpfPos - 80
                        }

                        3.toByte() -> {
                            hpfTopPos = hpfPos + 60
                            hpfBottomPos = hpfPos - 60
                        }

                        4.toByte() -> {
                            hpfTopPos = hpfPos + 40
                            hpfBottomPos = hpfPos - 40
                        }

                        // Types 5 to 8 widen the upper side (+150 down to +90) while the lower
                        // side stays at -100 to -40. These types also get a knee height of 300
                        // below. For example, type 5 at x 700 spans 600 to 850.
                        5.toByte() -> {
                            hpfTopPos = hpfPos + 150
                            hpfBottomPos = hpfPos - 100
                        }

                        6.toByte() -> {
                            hpfTopPos = hpfPos + 130
                            hpfBottomPos = hpfPos - 80
                        }

                        7.toByte() -> {
                            hpfTopPos = hpfPos + 110
                            hpfBottomPos = hpfPos - 60
                        }

                        8.toByte() -> {
                            hpfTopPos = hpfPos + 90
                            hpfBottomPos = hpfPos - 40
                        }

                        else -> {
                            hpfTopPos = hpfPos + 100
                            hpfBottomPos = hpfPos - 100
                        }
                    }
                    // Mirrors the HPF table. For LPF types 5 to 8 the extra width is on the lower
                    // side (-150 to -90).
                    when (typeLpf) {
                        1.toByte() -> {
                            lpfTopPos = lpfPos + 100
                            lpfBottomPos = lpfPos - 100
                        }

                        2.toByte() -> {
                            lpfTopPos = lpfPos + 80
                            lpfBottomPos = lpfPos - 80
                        }

                        3.toByte() -> {
                            lpfTopPos = lpfPos + 60
                            lpfBottomPos = lpfPos - 60
                        }

                        4.toByte() -> {
                            lpfTopPos = lpfPos + 40
                            lpfBottomPos = lpfPos - 40
                        }

                        5.toByte() -> {
                            lpfTopPos = lpfPos + 100
                            lpfBottomPos = lpfPos - 150
                        }

                        6.toByte() -> {
                            lpfTopPos = lpfPos + 80
                            lpfBottomPos = lpfPos - 130
                        }

                        7.toByte() -> {
                            lpfTopPos = lpfPos + 60
                            lpfBottomPos = lpfPos - 110
                        }

                        8.toByte() -> {
                            lpfTopPos = lpfPos + 40
                            lpfBottomPos = lpfPos - 90
                        }

                        else -> {
                            lpfTopPos = lpfPos + 100
                            lpfBottomPos = lpfPos - 100
                        }
                    }

                    // Integer division rounds down: positions 700 and 1719 give 1209.
                    val middle = ((hpfPos + lpfPos) / 2)

                    // cutoffs close together: both slopes meet around the middle
                    val lpfSlope = if (lpfPos - hpfPos < 250) true else false
                    // Both inner ends are pulled to 4 slots either side of the middle, and each
                    // cutoff point moves to 4 slots from its outer end. With type 1 in the example
                    // above, the x positions become 1200, 1204, 1386, 1390, 1394, 1577 and 1581.
                    if (lpfSlope){
                        hpfTopPos = middle - 4
                        lpfBottomPos = middle + 4
                        hpfPos = hpfBottomPos + 4
                        lpfPos = lpfTopPos - 4
                    }

                    // Type 0 means no HPF slope: the first three points are packed at x 0, 1 and
                    // 2, and point 0 keeps the 400 height below, so the curve starts flat at the
                    // left edge.
                    if (typeHpf == 0.toByte()) {
                        points.get(0).xIndex = CHART_CROSSOVER_MIN_VALUE.toInt()
                        points.get(1).xIndex = CHART_CROSSOVER_MIN_VALUE.toInt() + 1
                        points.get(2).xIndex = CHART_CROSSOVER_MIN_VALUE.toInt() + 2
                    } else {
                        points.get(0).xIndex = hpfBottomPos
                        points.get(1).xIndex = hpfPos
                        points.get(2).xIndex = hpfTopPos
                    }

                    // Point 3 always sits at the middle with height 400, linking the two slopes.
                    points.get(3).xIndex = middle
                    // Type 0 for the LPF pins the last three points at x 2398, 2398 and 2399, and
                    // point 6 keeps height 400.
                    if (typeLpf == 0.toByte()) {
                        points.get(4).xIndex = CHART_CROSSOVER_MAX_VALUE.toInt() - 1
                        points.get(5).xIndex = CHART_CROSSOVER_MAX_VALUE.toInt() - 1
                        points.get(6).xIndex = CHART_CROSSOVER_MAX_VALUE.toInt()
                    } else {
                        points.get(4).xIndex = lpfBottomPos
                        points.get(5).xIndex = lpfPos
                        points.get(6).xIndex = lpfTopPos
                    }

                    // The knee point on each slope is 300 for types 5 to 8 and 400 for every other
                    // type.
                    val hpfValue = if (typeHpf == 5.toByte() || typeHpf == 6.toByte() ||
                        typeHpf == 7.toByte() || typeHpf == 8.toByte()) 300 else 400
                    val lpfValue = if (typeLpf == 5.toByte() || typeLpf == 6.toByte() ||
                        typeLpf == 7.toByte() || typeLpf == 8.toByte()) 300 else 400

                    // In the merged shape each knee drops a further 100, so a knee of 400 becomes
                    // 300 and 300 becomes 200.
                    val hpfValue2 = if (lpfSlope) hpfValue -100 else hpfValue
                    val lpfValue2 = if (lpfSlope) lpfValue -100 else lpfValue

                    // The outer HPF point is at 0 unless the type is 0, so the curve rises from
                    // the baseline at hpfBottomPos.
                    if (typeHpf == 0.toByte()){
                        points.get(0).value = 400f
                    } else {
                        points.get(0).value = 0f
                    }
                    // Worked result for the merged example with type 1 on both sides: heights 0,
                    // 300, 400, 400, 400, 300, 0 at the seven x positions traced above.
                    points.get(1).value = hpfValue2.toFloat()
                    points.get(2).value = 400f
                    points.get(3).value = 400f
                    points.get(4).value = 400f
                    points.get(5).value = lpfValue2.toFloat()
                    if (typeLpf == 0.toByte()){
                        points.get(6).value = 400f
                    } else {
                        points.get(6).value = 0f
                    }
                } else {
                    // Only the set is hidden. Its points keep their last values until the channel
                    // is plotted again while checked.
                    dataSet.visible = false
                }
            }
        }
        // Redraws after any change, including when only the visibility of a set changed.
        binding.includeFragmentCrossover.chartCrossover.invalidate()
    }

    /**
     * Writes the given text into the HPF control. showFilters passes the decimal form of
     * crossover.hpf.
     */
    override fun showTitle(hpf: String) {
        DebugLog.root.log { "updateTextHpf" }
        binding.includeFragmentCrossover.controlsHpf
            .setTextValue(hpf)
    }

    /**
     * Writes the given text into the LPF control, as showFilters does with crossover.lpf.
     */
    override fun showMessage(lpf: String) {
        DebugLog.root.log { "updateTextLpf" }
        binding.includeFragmentCrossover.controlsLpf
            .setTextValue(lpf)
    }

    /**
     * Copies a Crossover's preset, both filter types and both cutoffs into the controls. It does
     * not redraw the chart; setCrossoverParameters does that.
     */
    override fun showFilters(crossover: Crossover) {
        DebugLog.root.log(UpdateTextPresetAction.INSTANCE)
        val currentPreset = binding.includeFragmentCrossover.spinnerPreset.selectedItemPosition
        crossover.preset.let {
            // setSelection is called only when the preset differs from the current spinner
            // position, so an equal value leaves the spinner untouched.
            if (it.toInt() != currentPreset) {
                binding.includeFragmentCrossover.spinnerPreset.setSelection(it.toInt())
            }
        }
        DebugLog.root.log(UpdateTextTypeHpfAction.INSTANCE)
        // Type codes are used directly as spinner positions, so they must lie within the
        // array_crossover_type entries.
        binding.includeFragmentCrossover.controlsHpf.setSpinnerPosition(crossover.typeHpf.toInt())
        DebugLog.root.log(UpdateTextTypeLpfAction.INSTANCE)
        binding.includeFragmentCrossover.controlsLpf.setSpinnerPosition(crossover.typeLpf.toInt())
        showTitle(crossover.hpf.toString())
        showMessage(crossover.lpf.toString())
    }

    /**
     * Entry point for the presenter to redraw one channel. The same preconditions on channel, hpf
     * and lpf as plotChannelCurve apply.
     */
    override fun setCrossoverParameters(
        channel: Int,
        hpf: Short,
        lpf: Short,
        typeHpf: Byte,
        typeLpf: Byte
    ) {
        DebugLog.root.log { "update-binding.includeFragmentCrossover.chartCrossover" }
        plotChannelCurve(channel, hpf, lpf, typeHpf, typeLpf)
    }

    /**
     * Shows or hides the host activity's progress indicator. It requires the fragment to be
     * attached to a MainActivity.
     */
    override fun setEnabledState(isLoading: Boolean) {
        DebugLog.root.log { "showIsLoading = $isLoading" }
        (requireActivity() as MainActivity).setProgressVisible(isLoading)
    }


    /**
     * Only logs the message. Nothing is shown to the user.
     */
    override fun showError(s: String) {
        DebugLog.root.log { s }
    }
    /**
     * Shows a short toast with the frequency error string. It uses activity, which is null when
     * the fragment is detached.
     */
    override fun showEmpty() {
        Toast.makeText(
            activity,
            getString(R.string.crossover_fragment_error_frequency), Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Starts the shimmer placeholder. hideLoading stops it again.
     */
    override fun showProgress() {
        binding.shimmer.showShimmer(true)
    }


    override fun hideLoading() {
        // Switches the flipper to the content layout before stopping the shimmer.
        binding.viewFlipper.showChild(binding.includeFragmentCrossover.root)
        binding.shimmer.hideShimmer()
    }


    /**
     * Re-enables the spinners and filter controls, then hides the progress indicator. It reverses
     * setVisibleState.
     */
    override fun showContent() {
        binding.includeFragmentCrossover.run {
            spinnerChannel.isEnabled = true
            spinnerPreset.isEnabled = true
            controlsHpf.setViewClickable(true)
            controlsLpf.setViewClickable(true)
        }
        setEnabledState(false)
    }

    /**
     * Whatever the argument, this disables both spinners and both filter controls and shows the
     * progress indicator until showContent runs.
     */
    override fun setVisibleState(isEnabled: Boolean) {
        binding.includeFragmentCrossover.run {
            spinnerChannel.isEnabled = false
            spinnerPreset.isEnabled = false
            controlsHpf.setViewClickable(false)
            controlsLpf.setViewClickable(false)
        }
        setEnabledState(true)
    }

    override fun onStart() {
        super.onStart()
        // Attaching here, after onViewCreated, means the binding and checkbox slots exist before
        // the presenter can call back.
        presenter.attachView(this)
        DebugLog.root.log { "onStart" }
    }

    override fun onStop() {
        DebugLog.root.log { "onStop" }
        // Detached before super so no presenter callback arrives once the view may be torn down.
        presenter.detachView()
        super.onStop()
    }

    companion object {
        /** Read by the shared click listeners; they take no value from it. */
        const val INITIAL_VALUE = 0
        /**
         * Starting values used only for the first plot in onViewCreated.
         */
        private const val INITIAL_HPF: Short = 10
        private const val INITIAL_LPF: Short = 22000
        private const val INITIAL_TYPE_FILTER: Byte = 0
        /**
         * Bounds of the chart's x slots, used to pin the curve ends when a filter type is 0.
         */
        private const val CHART_CROSSOVER_MIN_VALUE = 0
        private const val CHART_CROSSOVER_MAX_VALUE = 2399
    }
}
