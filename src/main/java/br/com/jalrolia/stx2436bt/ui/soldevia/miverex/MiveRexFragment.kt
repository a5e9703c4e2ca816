package br.com.jalrolia.stx2436bt.ui.soldevia.miverex

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.jalrolia.mpchartlib.components.XAxis
import br.com.jalrolia.mpchartlib.components.YAxis
import br.com.jalrolia.mpchartlib.data.Entry
import br.com.jalrolia.mpchartlib.data.LineData
import br.com.jalrolia.mpchartlib.data.LineDataSet
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentMiveRexContainerBinding
import util.showChild
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener
import logging.DebugLog
import device.dsp.ParametricEqualizer
import org.koin.android.ext.android.get
import app.miverex.ParametricEqualizerPresenter
import app.miverex.FrequencyEditListener
import app.miverex.GainEditListener
import app.miverex.QEditListener
import app.miverex.ParametricEqualizerView
import java.util.Locale

/**
 * Class responsible to create the Fragment to allow user to setup the Parametric Equalizer and use.
 */
class MiveRexFragment : Fragment(), ParametricEqualizerView{
    companion object {
        const val defaultIndex = 0
    }

    //Initializes the ParametricEqualizerPresenter
    val presenter: ParametricEqualizerPresenter by lazy { get<ParametricEqualizerPresenter>() }
    /**
     * The binding is non-null only between onCreateView and onDestroyView. The binding getter
     * throws outside that window, so delayed work reads what it needs from it before waiting.
     */
    private var _binding: FragmentMiveRexContainerBinding? = null
    private val binding get() = _binding!!

    /**
     * This scope is cancelled in onDestroy, not in onDestroyView, so launched work can outlive the
     * view binding.
     */
    private val scope = MainScope()

    // Entry indices of the two band edges on the chart
    private val bandIndices = intArrayOf(0, 0)
    private var baselineGain: Int = 0
    private var offsetTable = IntArray(101)

    //ChartListener
    /**
     * Listener notified when a value on the chart is dragged (onValueDragged, with the entry, its index and the touch event)
     * or when nothing is selected.
     */
    private val chartListener = object :
        OnChartValueSelectedListener {

        override fun onNothingSelected() {
            DebugLog.log { "onNothingSelected" }
        }

        override fun onValueSelected() {
            DebugLog.log { "onDragEnded" }
        }

        override fun onValueDragged(value: Entry?, index:Int, event: MotionEvent?) {
            // Masking with 0xff removes the pointer index bits, so the action compares equal to
            // ACTION_UP or ACTION_MOVE for any pointer.
            val eventAction = event?.action?.and(0xff)

            when (eventAction) {
                MotionEvent.ACTION_UP -> {
                    DebugLog.log { "Action_UP" }
                    // The final value is sent with true after a 500 ms delay. This lets MOVE
                    // updates made through callChart arrive first. The coroutine is tied to scope,
                    // so onDestroy cancels it if the fragment goes away.
                    val channel = binding.includeFragmentMiveRex.spinnerChannel.selectedItemPosition
                    scope.launch {
                        delay(500)
                        // The chart y value is the gain in tenths, stored as a Byte. Values
                        // outside -128..127 wrap around. The axis limits of ±120 keep a dragged
                        // value inside that range.
                        presenter.updateGainResponse(channel, value!!.value.toInt().toByte(), true)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    DebugLog.log { "Action_MOVE" }
                    presenter.callChart {
                        presenter.updateGainResponse(binding.includeFragmentMiveRex.spinnerChannel.selectedItemPosition, value!!.value.toInt().toByte(), false)
                    }
                    // The y value is in tenths, so 65 is shown as "6.5". Locale.US keeps the
                    // decimal point independent of the device locale.
                    setGainValue("%.1f".format(Locale.US, value!!.value / 10))
                }

                else -> {
                }
            }
        }
    }


    //SpinnerListener
    private val spinnerListener = object :
        BetterSpinner.OnSpinnerItemSelectedListener {
        override fun onSpinnerItemSelected(groupPosition: Int) {
            DebugLog.log { "spinnerPresetListener" }
            // The spinner position is used directly as the channel index. The chart listener reads
            // the same position when it sends gain updates.
            presenter.loadParametricEqualizer(step = groupPosition.toByte())
        }
    }

    /**
     * Called to do initial creation of the Fragment.
     * @param savedInstanceState: If the fragment is being re-created from a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DebugLog.log { "onCreate" }
        super.onCreate(savedInstanceState)
    }

    /**
     * Called when the Fragment is no longer started, this is generally
     * tied to Activity.onStop of the containing Activity's lifecycle.
     */
    override fun onStop() {
        DebugLog.log { "onStop" }
        // The presenter is attached in onStart and detached here, so view callbacks only arrive
        // while the fragment is started.
        presenter.detach()
        super.onStop()
    }

    /**
     * Called when the fragment is visible to the user, this is generally
     * tied to Activity.onStart of the containing Activity's lifecycle.
     */
    override fun onStart() {
        super.onStart()
        presenter.attach(this)
        DebugLog.log { "onStart" }
    }

    /**
     * Callback called to have the fragment instantiate its user interface view.
     * @param inflater: The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container: If non-null, this is the parent view that the fragment's UI should be attached to. The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState: If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //Binding Layout
        _binding = FragmentMiveRexContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but before any saved state has been restored in to the view.
     * @param view: The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState: If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        //Set the main title of the view
        (requireActivity() as MainActivity).showStatusText(getString(R.string.param_equalizer_fragment_title))
        //Set the back button to visible
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.array_parametric_channel,
            R.layout.spinner_geq_main_menu
        )

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        //Binding Layout
        binding.includeFragmentMiveRex.apply {

            //ChartListener
            chartParametric.setOnChartValueSelectedListener(chartListener)

            spinnerChannel.adapter = adapter

            //Spinner
            spinnerChannel.setOnItemSelectedListener(spinnerListener)


            //Set Listener on [ButtonEditionWithTitleCustomView]
            buttonEditionFactorQ.setOnButtonEditionWithTitleCustomViewClickListener(object :
                OnButtonEditionWithTitleCustomViewClickListener by QEditListener(this@MiveRexFragment, this) {
                override fun onButtonEditionTextValueClick() {

                }

                override fun onButtonEditionIcon1Click() {

                }

            })
            buttonEditionFrequency.setOnButtonEditionWithTitleCustomViewClickListener(object :
                OnButtonEditionWithTitleCustomViewClickListener by FrequencyEditListener(this@MiveRexFragment, this) {
                override fun onButtonEditionTextValueClick() {

                }

                override fun onButtonEditionIcon1Click() {

                }
            })
            buttonEditionGain.setOnButtonEditionWithTitleCustomViewClickListener(object :
                OnButtonEditionWithTitleCustomViewClickListener by GainEditListener(this@MiveRexFragment, this) {
                override fun onButtonEditionTextValueClick() {

                }

                override fun onButtonEditionIcon1Click() {

                }
            })

            //Set the limit of Digits
            buttonEditionFactorQ.maxLenght = 4
            buttonEditionFrequency.maxLenght = 5
            buttonEditionGain.maxLenght = 5

            //Button
            binding.includeErrorLayoutParametricEqualizer.buttonBack.setOnClickListener {
                (requireActivity() as MainActivity).onBackPressed()
            }

            chartParametric.setDescription("")
            chartParametric.setNoDataTextDescription("You need to provide data for the chart.")
            chartParametric.isHighlightEnabled = true
            chartParametric.isDragEnabled = true
            chartParametric.setScaleEnabled(false)
            chartParametric.setDrawGridBackground(false)

            chartParametric.isHighlightPerDragEnabled = false

            // The chart is given index 70, which is the centre entry. It must stay equal to
            // baselineGain and to the index used in showParametricEqualizer.
            val skipEntry = intArrayOf(70)
            chartParametric.mIndexCentralEnabled = true
            chartParametric.mIndexCentral = skipEntry

            chartParametric.setPinchZoom(false)

            val xValues: MutableList<String> = ArrayList()
            var i = 0
            // Labels run from 0 to 695 in steps of 5, giving 140 x positions. That covers indices
            // 0..139, which matches the last entry at 139.
            while (i < 700) {
                xValues.add(i.toString())
                i += 5
            }

            val yEntrys: MutableList<Entry> = ArrayList()
            yEntrys.add(Entry(0f, 0, false))
            yEntrys.add(Entry(0f, 34, false))
            // The centre entry at index 70 is the only one flagged true. It is also the index
            // passed to mIndexCentral, and showParametricEqualizer updates this entry's gain.
            yEntrys.add(Entry(0f, 70, true))
            yEntrys.add(Entry(0f, 104, false))
            yEntrys.add(Entry(0f, 139, false))


            // These must match the x indices of the second and fourth entries added above, because
            // showParametricEqualizer looks the edges up by these values before moving them.
            bandIndices[0] = 34
            bandIndices[1] = 104
            // This is the x index of the centre entry, not a gain value. Band edges are placed at
            // this index plus or minus offsetTable[q].
            baselineGain = 70

            //CREATE A SET OF ENTRY OBJECTS.
            val dataSet = LineDataSet("DataSet 1", yEntrys)

            dataSet.lineChartMode = 1
            dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.mainColorRed))
            dataSet.setLineWidth(2f)
            dataSet.fillAlpha = 65
            dataSet.drawCircles = false
            dataSet.drawValues = false
            dataSet.fillColor = ContextCompat.getColor(requireContext(), R.color.transparentColorPrimaryDark)
            dataSet.circleColorHole = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            dataSet.isDrawFilled = true
            dataSet.drawCircleHole = true
            dataSet.drawVerticalHighlightIndicator = true
            dataSet.calcMinMax()

            val lineDataSets: MutableList<LineDataSet> = ArrayList()
            lineDataSets.add(dataSet)

            val data = LineData(xValues, lineDataSets)
            data.setValueTextColor(Color.WHITE)
            chartParametric.data = data
            chartParametric.invalidate()

            //Legend
            chartParametric.legend.isEnabled = false

            //XAXIS
            val xl: XAxis = chartParametric.xAxis
            xl.textColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            xl.drawGridLines = false
            xl.drawAxisLine = true
            xl.position = 1
            xl.spaceBetweenLabels = 2

            //YAXIS
            val leftAxis: YAxis = chartParametric.axisLeft
            leftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.grandsonColorRed)
            // The y range is -120..120 in tenths, so the centre point can be dragged between -12.0
            // and 12.0.
            leftAxis.axisMaxValue = 120f
            leftAxis.drawGridLines = true
            leftAxis.drawAxisLine = true
            leftAxis.startAtZero = false
            leftAxis.axisMinValue = -120f

            val rightAxis: YAxis = chartParametric.axisRight
            rightAxis.drawAxisLine = true
        }

        // Indexed by the raw q value (0..100), which is shown as q / 10. Each value is the
        // distance, in chart entries, from the centre index 70 to each band edge.
        offsetTable = intArrayOf(
            0, 0, 0, 0, 69, 68, 67, 66, 64, 62, 60, 58, 56, 54, 50, 50, 47, 45, 43,
            41, 39, 37, 36, 34, 33, 32, 31, 30, 29, 28, 26, 26, 25, 25, 24, 24, 23,
            22, 22, 21, 21, 21, 20, 20, 19, 19, 19, 18, 18, 18, 16, 16, 16, 16, 16,
            16, 16, 16, 15, 15, 15, 15, 15, 14, 14, 14, 14, 14, 14, 13, 13, 13, 13,
            13, 13, 13, 12, 12, 12, 12, 12, 12, 12, 12, 12, 11, 11, 11, 11, 11, 11,
            11, 11, 11, 11, 11, 11, 10, 10, 10, 10
        )
    }

    /**
     * Called when the fragment is no longer in use; cancels the coroutines started by this fragment.
     */
    override fun onDestroy() {
        scope.cancel()

        super.onDestroy()
    }

    /**
     * Called when the view previously created by onCreateView has been detached from the fragment.
     * The next time the fragment needs to be displayed, a new view will be created.
     * This is called after onStop() and before onDestroy().
     * It is called regardless of whether onCreateView returned a non-null view. Internally it is called after the view's state has been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        _binding = null

        super.onDestroyView()
    }

    override fun showLoading(isLoading: Boolean) {
        DebugLog.log { "showIsLoading = $isLoading" }
        //Set Visibility
        (requireActivity() as MainActivity).setProgressVisible(isLoading)

    }

    override fun setLoading(showProgress: Boolean) {
        with(binding.includeFragmentMiveRex) {
            // setLoading and enableControls must toggle the same set of controls, so every disable
            // here has a matching enable there.
            chartParametric.setDragEnabled(false)
            spinnerChannel.apply {
                isClickable = false
                isEnabled = false
            }
            buttonEditionFactorQ.viewClickable = false
            buttonEditionFrequency.viewClickable = false
            buttonEditionGain.viewClickable = false
            // Controls are always locked, but the global progress indicator appears only when
            // showProgress is true.
            if (showProgress) {
                showLoading(true)
            }
        }
    }

    override fun enableControls() {
        with(binding.includeFragmentMiveRex) {
            chartParametric.setDragEnabled(true)
            spinnerChannel.apply {
                isClickable = true
                isEnabled = true
            }
            buttonEditionFactorQ.viewClickable = true
            buttonEditionFrequency.viewClickable = true
            buttonEditionGain.viewClickable = true
            showLoading(false)
        }
    }

    override fun showFrequencyError() {
        Toast.makeText(activity, getString(R.string.param_equalizer_fragment_frequency), Toast.LENGTH_SHORT).show()
    }

    override fun showGainError() {
        Toast.makeText(activity, getString(R.string.param_equalizer_fragment_gain), Toast.LENGTH_SHORT).show()
    }

    override fun showQError() {
        Toast.makeText(activity, getString(R.string.param_equalizer_fragment_q), Toast.LENGTH_SHORT).show()
    }

    override fun showParametricEqualizer(parametricEqualizer: ParametricEqualizer) {
        DebugLog.log { "showParametricEqualizer" }
        setFrequency(frequency = parametricEqualizer.frequency.toString())
        // Gain and q arrive in tenths, the same scale as the chart's y values, and are shown
        // divided by 10.
        setGainValue(gain = (parametricEqualizer.gain / 10.0).toString())
        setQValue(q = (parametricEqualizer.q / 10.0).toString())

        //Update Chart
        binding.includeFragmentMiveRex.apply {

            (chartParametric.data as LineData?)?.let { lineDataProvider ->

                // Get your data set from the data provider
                val iLineDataSet = lineDataProvider.getDataSetByIndex(0) as LineDataSet


                val entryCenter =
                    iLineDataSet.getEntryForIndex(70)

                entryCenter?.let {
                    entryCenter.value = parametricEqualizer.gain.toFloat()
                }

                //Repaint Chart
                chartParametric.invalidate()
            }



            (chartParametric.data as LineData?)?.let { lineDataProvider ->

                // Get your data set from the data provider
                val iLineDataSet = lineDataProvider.getDataSetByIndex(0) as LineDataSet

                // Move both band edges around the center according to Q
                val firstEntryPosition =
                    iLineDataSet.getEntryForIndex(bandIndices[0])

                // Both edges sit symmetrically around baselineGain (70), offset by offsetTable[q].
                // For example, q = 10 gives offset 60, so the edges land on indices 10 and 130. q
                // is used directly as the table index, so it must lie in 0..100.
                firstEntryPosition?.let {
                    // bandIndices is updated before the next lookup, so the second edge is still
                    // looked up by its old index. The next call then finds both edges at their new
                    // positions.
                    bandIndices[0] =
                        baselineGain - (offsetTable[parametricEqualizer.q.toInt()])
                    firstEntryPosition.xIndex =
                        (baselineGain - (offsetTable[parametricEqualizer.q.toInt()]))
                }

                // The lookup uses bandIndices[1] from before this update. On the first call that
                // is 104, the value set in onViewCreated.
                val secondEntryPosition =
                    iLineDataSet.getEntryForIndex(bandIndices[1])
                secondEntryPosition?.let {

                    bandIndices[1] =
                        (offsetTable[parametricEqualizer.q.toInt()]) + baselineGain
                    secondEntryPosition.xIndex =
                        (baselineGain + (offsetTable[parametricEqualizer.q.toInt()]))

                }


                //Repaint Chart
                chartParametric.invalidate()
            }
        }

    }

    override fun setFrequency(frequency: String) {
        binding.includeFragmentMiveRex.buttonEditionFrequency.setTextEditValue(frequency)
    }

    override fun setQValue(q: String) {
        binding.includeFragmentMiveRex.buttonEditionFactorQ.setTextEditValue(q)
    }

    override fun setGainValue(gain: String) {
        binding.includeFragmentMiveRex.buttonEditionGain.setTextEditValue(gain)
    }

    override fun showContent() {
        with(binding) {
            viewFlipper.showChild(includeFragmentMiveRex.root)
            shimmerContainer.hideShimmer()
        }

    }

    override fun logMessage(s: String) {
        DebugLog.log { s }
    }
}
