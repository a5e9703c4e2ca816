/*
 * Shows a line chart with a draggable point for tone gain, plus editable frequency and gain
 * fields, and serves as the view for TonePresenter. The presenter is attached in onStart and
 * detached in onStop. In between, it drives the screen through the ToneView methods: filling
 * fields, moving the chart point, setting the switch and locking controls. User input flows back
 * the other way: dragging the point calls updateGainResponse, and the switch and edit buttons
 * forward to listener objects built with this fragment. The binding is built by hand in
 * onCreateView and cleared in onDestroyView, so each binding!! access depends on running between
 * those two calls.
 */
package br.com.jalrolia.stx2436bt.ui.tools.tone

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import br.com.jalrolia.stxbt.databinding.IncludeFragmentGenerateToneBinding
import app.ui.binding.UpdateContainerBinding
import br.com.jalrolia.stxbt.databinding.FragmentGenerateToneContainerBinding
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.mpchartlib.data.Entry
import br.com.jalrolia.mpchartlib.data.LineData
import br.com.jalrolia.mpchartlib.data.LineDataSet
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener
import com.facebook.shimmer.ShimmerFrameLayout
import util.showChild
import app.soldevia.crossover.FragmentClickListener
import logging.DebugLog
import org.koin.android.ext.android.get
import presenter.FrequencyClickListener
import presenter.GainClickListener
import presenter.LogPointGainAction
import presenter.LogSetPointGainAction
import presenter.SwitchCheckedListener
import presenter.tone.TonePresenter
import presenter.tone.callChart
import presenter.tone.ToneView
import java.util.Locale

class ToneFragment : Fragment(), ToneView {

    /**
     * Starting value of selectedPointIndex, used until onViewCreated sets it to the chart's
     * central index.
     */
    companion object { const val INITIAL_INDEX = 0 }

    /**
     * Non-null only from onCreateView until onDestroyView; the !! accesses throw if a view method
     * runs outside that span.
     */
    private var binding: FragmentGenerateToneContainerBinding? = null
    /**
     * Resolved from Koin on first access and reused afterwards; the synchronized lazy lets that
     * first access come from any thread.
     */
    val presenter: TonePresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TonePresenter>() }

    /**
     * An inner class, so its drag callbacks can reach presenter and setGain on this fragment.
     */
    private val chartListener = ChartSelectionListener()
    /**
     * Index of the chart entry that setPointGain overwrites.
     */
    private var selectedPointIndex = INITIAL_INDEX

    //region Fragments Lifecycle
    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        // Each required child is looked up by ID and bound by hand; a missing child throws with
        // its resource name, so the broken layout can be identified.
        val view    = inflater.inflate(R.layout.fragment_generate_tone_container, container, false)
        val errorView = ViewBindings.findChildViewById<View>(view, R.id.include_error_layout_tone)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.include_error_layout_tone))
        val error   = UpdateContainerBinding.bind( errorView )
        val contentView = ViewBindings.findChildViewById<View>(view, R.id.include_fragment_generate_tone)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.include_fragment_generate_tone))
        val content = IncludeFragmentGenerateToneBinding.bind( contentView )
        // The cast assumes the layout root is a ShimmerFrameLayout; that same root fills two of
        // the binding's constructor arguments.
        val shimmer = view as ShimmerFrameLayout
        val flipper = ViewBindings.findChildViewById<ViewFlipper>(view, R.id.viewFlipper)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.viewFlipper))
        this.binding= FragmentGenerateToneContainerBinding( shimmer, error, content, shimmer, flipper )
        return this.binding!!.root
    }

    override fun onDestroyView() {
        binding    = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attaching after super.onStart means presenter callbacks only arrive once the view from
        // onViewCreated is fully configured.
        presenter.attachView(this)
        DebugLog { "onStart" }
    }
    override fun onStop() {
        DebugLog { "onStop" }
        // Detaching before super.onStop means no presenter callback reaches the view after the
        // fragment stops.
        presenter.detachView()
        super.onStop()
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText( getString(R.string.tone_fragment_title) )
        (requireActivity() as MainActivity).setButtonBackVisible( true )

        // Dragging is on but scaling and pinch zoom are off, so touch can only move the
        // highlighted point; mIndexCentral marks index 5.
        binding!!.image.chart.apply {
            setDescription("")
            setNoDataTextDescription("You need to provide data for the chart.")
            isHighlightEnabled            = true
            setTouchEnabled(true)
            isDragEnabled                 = true
            setScaleEnabled(false)
            setDrawGridBackground(false)
            isHighlightPerDragEnabled     = false
            setPinchZoom(false)
            mIndexCentralEnabled = true; mIndexCentral = intArrayOf( 5 )
        }

        val xAxisData   = mutableListOf<String>()
        val yAxisData   = mutableListOf<Entry>()
        // Eleven x labels, "0" through "10".
        for ( i in 0..10) { xAxisData.add( i.toString() ) }
        // Only x positions 0, 4, 5, 6 and 10 get entries, each starting at 0; only the entry at 5
        // is built with true as its third argument.
        for ( i in 0..10 ) {
            when( i ){
                0   -> yAxisData.add( Entry(0F,i, false) )
                4   -> yAxisData.add( Entry(0F,i, false) )
                5   -> yAxisData.add( Entry(0F,i, true) )
                6   -> yAxisData.add( Entry(0F,i, false) )
                10  -> yAxisData.add( Entry(0F,i, false) )
            }
        }
        // Must match mIndexCentral = 5 above. setPointGain writes to the entry at this index.
        selectedPointIndex   = 5

        run {
            // One filled, red data set with no circles or value labels; calcMinMax is called after
            // all entries are already in the set.
            val dataSet = LineDataSet( "DataSet 1", yAxisData)
            dataSet.apply {
                lineChartMode          = 1
                color                  = ContextCompat.getColor( requireActivity(), R.color.mainColorRed )
                lineWidth              = 2f
                fillAlpha              = 65
                setDrawCircles(false)
                setDrawValues(false)
                fillColor        = ContextCompat.getColor( requireActivity(), R.color.transparentColorPrimaryDark )
                circleColorHole  = ContextCompat.getColor( requireActivity(), android.R.color.transparent )
                isDrawFilled           = true
                drawCircleHole              = true
                drawVerticalHighlightIndicator = true
                calcMinMax()
            }
            val mLineDataSetList= mutableListOf<LineDataSet>()
            mLineDataSetList.add(dataSet)
            val data            = LineData( xAxisData, mLineDataSetList )
            data.apply {
                setValueTextColor(Color.WHITE)
                setValueTextSize(9f)
            }
            binding!!.image.chart.data            = data
            binding!!.image.chart.invalidate()
        }

        binding!!.image.chart.legend.apply {
            isEnabled = false
        }

        // Axis text is transparent at size 1, which hides the labels while the axis lines stay
        // drawn. The left axis is fixed to 0..600, the range the drag handler's gain formula
        // converts.
        binding!!.image.chart.xAxis.apply {
            setTextSize(1f)
            textColor       = ContextCompat.getColor( requireActivity(), android.R.color.transparent )
            drawGridLines  = false
            drawAxisLine   = true
            position        = 1
            spaceBetweenLabels = 2
        }
        binding!!.image.chart.axisLeft.apply {
            textColor       = ContextCompat.getColor( requireActivity(), android.R.color.transparent )
            setTextSize(1f)
            axisMaxValue    = 600F
            drawGridLines  = true
            drawAxisLine   = true
            axisMinValue    = 0F
        }
        binding!!.image.chart.axisRight.apply {
            drawAxisLine   = true
        }


        // Wires user input: chart drags go to ChartSelectionListener, and the switch and both edit
        // buttons go to listener objects built with this fragment. Both edit fields get
        // setMaxLenght(5).
        binding!!.image.chart.setOnChartValueSelectedListener( chartListener )
        binding!!.image.switchStatus.setOnBetterSwitchCheckedChangeListener( SwitchCheckedListener( this ) )
        binding!!.image.buttonEditionFrequency.setOnButtonEditionWithTitleCustomViewClickListener( FrequencyClickListener( this ) )
        binding!!.image.buttonEditionGain.setOnButtonEditionWithTitleCustomViewClickListener( GainClickListener( this ) )
        binding!!.image.buttonEditionFrequency.setMaxLenght( 5 )
        binding!!.image.buttonEditionGain.setMaxLenght( 5 )
        (binding!!.icon.image as Button).setOnClickListener(FragmentClickListener(11, this))
    }

    //region ToneView
    override fun logMessage(s: String) { DebugLog { s } }
    /**
     * The progress indicator belongs to MainActivity, so this cast fails if the fragment sits in
     * any other activity.
     */
    override fun setLoadingIndicator(showIsLoading: Boolean) { DebugLog { "showIsLoading = $showIsLoading" }
        (requireActivity() as MainActivity).setProgressVisible( showIsLoading )
    }
    override fun showFrequencyError() { Toast.makeText( activity, getString(R.string.tone_fragment_frequency), Toast.LENGTH_SHORT).show() }
    override fun showGainError() { Toast.makeText( activity, getString(R.string.tone_fragment_gain), Toast.LENGTH_SHORT).show()  }
    override fun setSwitchChecked(checked: Boolean) { DebugLog { "updateStatus = $checked" }
        binding!!.image.switchStatus.setBetterIsChecked(checked )
    }
    /**
     * Writes the gain into the entry at selectedPointIndex of data set 0, then redraws. It does
     * nothing if the chart has no data or no entry at that index, and throws if data set 0 is
     * missing. A repeated value is skipped, except 0: with the entry at 550, gain 550 does
     * nothing, while gain 0 is always written and redrawn.
     */
    override fun setPointGain(gain: Short) {
        binding!!.image.chart.data?.let { data->
            val set         = data.getDataSetByIndex(0)!!
            set.getEntryForIndex( selectedPointIndex )?.let { selected ->
                if (selected.value !=gain.toFloat() || gain.toInt() == 0) {
                    DebugLog( LogSetPointGainAction(gain) )
                    DebugLog( LogPointGainAction(gain) )
                    selected.value = gain.toFloat()
                    binding!!.image.chart.invalidate()
                }
            }
        }
    }
    override fun setGain(gain: String) {
        binding!!.image.buttonEditionGain.setTextEditValue( gain )
    }
    /**
     * Disables chart dragging and both edit buttons and shows the activity progress indicator; the
     * switch is left enabled.
     */
    override fun lockControls( showLoading: Boolean ) {
        binding!!.image.apply{
            chart.setDragEnabled( false )
            buttonEditionFrequency.setViewClickable( false )
            buttonEditionGain.setViewClickable( false )
        }
        setLoadingIndicator( true )
    }
    /**
     * Reverses lockControls: re-enables dragging and both edit buttons and hides the progress
     * indicator.
     */
    override fun unlockControls() {
        binding!!.image.apply{
            chart.setDragEnabled( true )
            buttonEditionFrequency.setViewClickable( true )
            buttonEditionGain.setViewClickable( true )
        }
        setLoadingIndicator( false )
    }
    override fun hideLoading() { (binding!!.text as ShimmerFrameLayout).hideShimmer() }
    /**
     * Flips to the content layout and stops the shimmer; both branches pick the same view.
     */
    override fun showLoading() {
        (binding!!.label as ViewFlipper).showChild( when( binding!!.image.variant ){
            0   -> binding!!.image.root as ConstraintLayout
            else-> binding!!.image.root as ConstraintLayout
        })
        (binding!!.text as ShimmerFrameLayout).hideShimmer()
    }
    override fun setFrequency(frequency: String) {
        binding!!.image.buttonEditionFrequency.setTextEditValue( frequency  )
    }
    //endregion

    //region Private Classes
    private inner class ChartSelectionListener : OnChartValueSelectedListener {

        /**
         * ACTION_MASK strips the pointer-index bits so only the action kind is compared; a null
         * event or any other action is ignored.
         */
        override fun onValueDragged(entry: Entry?, dataSetIndex: Int, event: MotionEvent?) {
            when( event?.action?.and(MotionEvent.ACTION_MASK) ) {
                // While moving, the presenter gets the gain with false through callChart, and the
                // gain field is updated locally. An entry value of 550.7 is sent as 550, and the
                // field shows (600 - 550.7) / 10 = 4.93 formatted as "-4.9". Locale.US keeps the
                // decimal separator a dot.
                MotionEvent.ACTION_MOVE -> {    DebugLog { "Action_MOVE" }
                    presenter.callChart {
                        presenter.updateGainResponse( entry!!.value.toInt().toShort(), false )
                    }
                    String.format(Locale.US, "-%.1f", (600 - entry!!.value) / 10).also {
                        setGain(it)
                    }
                }
                // On release the same truncated value goes to updateGainResponse with true, called
                // directly rather than through callChart.
                MotionEvent.ACTION_UP -> {      DebugLog { "Action_UP" }
                    presenter.updateGainResponse( entry!!.value.toInt().toShort(), true )
                }
            }
        }
        override fun onValueSelected() { DebugLog { "onValueSelected" } }
        override fun onNothingSelected() { DebugLog { "onNothingSelected" } }
    }
    //endregion
}
