/*
 * Shows a 15-band graphic equalizer as an editable line chart, with a preset spinner, a band
 * spinner and a tune button, and sends band and preset changes to an injected presenter.
 * onViewCreated builds the chart with 15 zero points. The presenter is attached in onStart and
 * detached in onStop, and while attached it pushes band values in through setEqualizerData.
 * Dragging a point sends its index and value back to the presenter. Values are kept in tenths of a
 * dB, so the formatter and the value text divide by 10. Every method that uses binding!! must run
 * between onCreateView and onDestroyView.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.graphicequalizer

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import br.com.jalrolia.mpchartlib.charts.LineChart
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner

import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentGraphicEqualizerContainerBinding

import app.equalizer.EqualizerTuneListener
import app.equalizer.GraphicEqualizerPresenter
import app.equalizer.GraphicEqualizerView

import java.util.ArrayList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import logging.DebugLog

import device.dsp.GraphicEqualizer

import org.koin.android.ext.android.inject

import br.com.jalrolia.mpchartlib.data.Entry
import br.com.jalrolia.mpchartlib.data.LineData
import br.com.jalrolia.mpchartlib.data.LineDataSet
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener
import chart.util.ValueFormatter

import util.showChild

class GraphicEqualizerFragment : Fragment(), GraphicEqualizerView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any view callback that runs outside
     * that window throws on binding!!.
     */
    @JvmField var binding: FragmentGraphicEqualizerContainerBinding? = null
    /**
     * Main-thread coroutine scope that lives as long as the fragment; onDestroy cancels it, which
     * drops any band update still pending from a drag release.
     */
    private val scope = MainScope()
    val presenter: GraphicEqualizerPresenter by inject()
    /**
     * Chart drag listener that turns a moved point into a band update: its index becomes the band
     * number and its value becomes the byte level.
     */
    private val graphicEqualizerListener = object : OnChartValueSelectedListener {
        override fun onValueDragged(entry: Entry?, idx: Int, event: MotionEvent?) {
            // Only the action code is compared, the pointer index bits are masked out
            val action = event?.action?.and(255)

            // Only release and move are handled; every other action falls through with no effect.
            when (action) {
                MotionEvent.ACTION_UP -> {
                    DebugLog.log { "Action_UP" }
                    // On release the final value is sent with response = true inside a coroutine;
                    // entry!! throws if the chart passes a null entry.
                    scope.launch {
                        presenter.updateBandFrequencyResponse(
                            idx.toByte(),
                            entry!!.value.toInt().toByte(),
                            response = true
                        )
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    DebugLog.log { "Action_MOVE" }
                    // While moving, the update goes through presenter.callChart with response =
                    // false rather than being launched on this scope.
                    presenter.callChart {
                        presenter.updateBandFrequencyResponse(
                            idx.toByte(),
                            entry!!.value.toInt().toByte(),
                            response = false
                        )
                    }

                    // The band spinner must follow the dragged index before showLoading runs,
                    // because showLoading reads the spinner position to choose which point's value
                    // to print.
                    binding!!.includeFragmentGraphicEqualizer.spinnerBand.setSpinnerSelectedItemPosition(idx)
                    showLoading()
                }
            }
        }

        override fun onNothingSelected() {
            DebugLog.log { "onNothingSelected" }
        }

        override fun onValueSelected() {
            DebugLog.log { "onValueSelected" }
        }
    }

    /**
     * Copies the 15 band levels into the points of data set 0, then either animates or just
     * redraws; if the chart has no data the copy is skipped but the redraw still happens.
     */
    override fun setEqualizerData(graphicEqualizer: GraphicEqualizer, animate: Boolean) {
        DebugLog.log { "showGraphicEqualizer" }
        val lineData = binding!!.includeFragmentGraphicEqualizer.mChart.data
        val set = lineData?.getDataSetByIndex(defaultIndex)

        if (lineData != null) {
            // The order must match both the x labels and the point indices built in onViewCreated,
            // from 25 Hz up to 16 kHz.
            val a = byteArrayOf(
            graphicEqualizer.band25Hz,
            graphicEqualizer.band40Hz,
            graphicEqualizer.band63Hz,
            graphicEqualizer.band100Hz,
            graphicEqualizer.band160Hz,
            graphicEqualizer.band250Hz,
            graphicEqualizer.band400Hz,
            graphicEqualizer.band630Hz,
            graphicEqualizer.band1000Hz,
            graphicEqualizer.band1600Hz,
            graphicEqualizer.band2500Hz,
            graphicEqualizer.band4000Hz,
            graphicEqualizer.band6300Hz,
            graphicEqualizer.band10000Hz,
            graphicEqualizer.band16000Hz)

            // Walks j from 0 to 14 and stops after the last band, so the data set needs at least
            // 15 points; onViewCreated creates exactly 15.
            var j = 0
            val i = 1
            do {
                val p = a[j]
                // The cast fails if data set 0 is absent, even though lineData itself was checked.
                val entry = (set as LineDataSet).getEntryForIndex(j)
                // The raw byte becomes the point value, so a level of -35 is later shown as -3.5
                // dB.
                entry.value = p.toFloat()

                if(j == a.size - 1)
                    break
                else
                    j += i
            } while(true)
        }

        val chart:LineChart = binding!!.includeFragmentGraphicEqualizer.mChart

        // With animation, phaseY runs from 0 to 1 over 1500 ms and the chart animator's listener
        // redraws each frame; without it a single invalidate redraws the chart.
        if (animate){
            val chartAnim = chart.animator
            val animator = ObjectAnimator.ofFloat(chartAnim, "phaseY", 0f, 1f).apply {
                duration = 1500L
                addUpdateListener(chartAnim.mListener)
            }
            animator.start()
        }
        else{
            chart.invalidate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

       binding = FragmentGraphicEqualizerContainerBinding.inflate(inflater, container, false)

        return binding!!.root

    }

    /**
     * Moves the preset spinner to the given position.
     */
    override fun setSelectedBand(band: Int) {
        (binding!!.includeFragmentGraphicEqualizer.spinnerPreset).setSpinnerSelectedItemPosition(band)
    }

    /**
     * The scope is cancelled here and not in onDestroyView because it belongs to the fragment, not
     * to its view.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Prints the selected band's value in dB: a point value of 35 becomes "3.5 dB", and -120
     * becomes "-12.0 dB"; String.format uses the default locale, so the decimal separator can be a
     * comma.
     */
    override fun showLoading(){
        DebugLog.log { "updateTextTuneBand" }
        val a = binding!!.includeFragmentGraphicEqualizer.spinnerBand.spinnerSelectedItemPosition
        val lineData = binding!!.includeFragmentGraphicEqualizer.mChart.data
        // No null check here, so the chart must already hold the data set up in onViewCreated.
        val set = lineData.getDataSetByIndex(defaultIndex)
        val i = (set as LineDataSet).getEntryForIndex(a).value;
        binding!!.includeFragmentGraphicEqualizer.buttonEditionTune.setTextEditValue(
            String.format("%.1f dB", i.div(10.0f))
        )
    }

    override fun onStart() {
        super.onStart()
        // From here until onStop the presenter can call the view methods below.
        presenter.attachView(this)
        DebugLog.log { "onStart" }
    }

    override fun onStop() {
        DebugLog.log { "onStop" }
        presenter.detachView()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide();
        (requireActivity() as MainActivity).showStatusText(getString(R.string.graphic_equalizer_fragment_title))
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        DebugLog.log { "configureChart" }

        // Touch and drag are on while scaling and pinch zoom are off.
        binding!!.includeFragmentGraphicEqualizer.mChart.apply {
            setDescription("")
            setNoDataTextDescription("You need to provide data for the chart.")
            setHighlightEnabled(true)
            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setHighlightPerDragEnabled(false)
            setPinchZoom(false)
        }

        // One label per band, in the same order as the byte array in setEqualizerData.
        val xVals = arrayListOf("25", "40", "63", "100", "160", "250", "400", "630", "1k", "1.6k", "2.5k", "4.0k", "6.3k", "10k", "16k")

        val yVals = ArrayList<Entry>()

        // Creates 15 points at value 0, each placed at x index i.
        for (i in 0..14) {
            val yVals1 = 0f
            yVals.add(Entry(
                yVals1,
                i
            ))
        }

        val set1 = LineDataSet("DataSet 1", yVals).apply {
            lineChartMode = 1
            setColor(ContextCompat.getColor(requireContext(), R.color.mainColorRed))
            circleColors = arrayListOf(ContextCompat.getColor(requireContext(), R.color.childrenColorRed))
            setLineWidth(2f)
            fillAlpha = 65
            fillColor = ContextCompat.getColor(requireContext(), R.color.transparentColorPrimaryDark)
            circleColorHole = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            isDrawFilled = true
            drawHorizontalHighlightIndicator = false
            drawCircleHole = true
            drawVerticalHighlightIndicator = true
            // Computes the set's min and max from the current points before the chart uses them.
            calcMinMax()
            // formatter is declared further down, but property initializers run at construction,
            // so it is already set when onViewCreated runs.
            valueFormatter = formatter

        }

        val sets = ArrayList<LineDataSet>()
        sets.add(set1)

        // This is the only data set, so it sits at defaultIndex 0, where setEqualizerData and
        // showLoading look for it.
        val y = LineData(xVals, sets).apply {
            setValueTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        }

        binding!!.includeFragmentGraphicEqualizer.mChart.apply {
            setData(y)
            invalidate()
            legend.isEnabled = false
        }

        binding!!.includeFragmentGraphicEqualizer.mChart.apply {
            xAxis.apply {
                drawGridLines = false
                drawAxisLine = true
                position = 1
                spaceBetweenLabels =  2
                textColor = ContextCompat.getColor(requireContext(), android.R.color.white)
            }

            axisLeft.apply {
                textColor = ContextCompat.getColor(requireContext(), R.color.grandsonColorRed)
                // The range of -120 to 120 in tenths shows as -12.0 to 12.0 through the formatter.
                axisMaxValue = 120f
                drawGridLines = true
                drawAxisLine = true
                startAtZero = false
                axisMinValue = -120f
                valueFormatter = formatter
            }
                axisRight.drawAxisLine = true
        }

        DebugLog.log { "setupViews" }


        // Each preset chosen here is sent to the presenter as its position converted to a byte.
        binding!!.includeFragmentGraphicEqualizer.spinnerPreset.apply {
            val adapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.array_graphic_preset,
                R.layout.spinner_geq_main_menu
            )
            adapter.setDropDownViewResource(R.layout.spinner_geq_main_menu_dropdown_item)
            setAdapter(adapter)
            setOnItemSelectedListener(spinnerPresetListener)
        }

        DebugLog.log { "setupViews1" }

        // Choosing a band only refreshes the value text; nothing is sent to the presenter.
        binding!!.includeFragmentGraphicEqualizer.spinnerBand.apply {
            val adapter = ArrayAdapter.createFromResource(
                requireContext(),
                R.array.array_graphic_bands,
                R.layout.spinner_geq_main_menu
            )
            adapter.setDropDownViewResource(R.layout.spinner_geq_main_menu_dropdown_item)
            setAdapter(adapter)

            setOnItemSelectedListener(spinnerBandsListener)

        }


        // The tune button's click handler is an EqualizerTuneListener built on this fragment, and
        // its text field is made non-clickable.
        binding!!.includeFragmentGraphicEqualizer.buttonEditionTune.setOnButtonEditionCustomViewClickListener(EqualizerTuneListener(this))
        binding!!.includeFragmentGraphicEqualizer.buttonEditionTune.setEditTextClickable(false)

        binding!!.includeFragmentGraphicEqualizer.mChart.setOnChartValueSelectedListener(graphicEqualizerListener)

        DebugLog.log { "setupViews2" }
        // The activity progress indicator starts hidden.
        setPlayEnabled(false)

        DebugLog.log { "updateTextBand" }

    }

   /**
    * Switches the view flipper to the equalizer content and stops the root's shimmer.
    */
   override fun hideLoading() {
        binding!!.viewFlipper.showChild(binding!!.includeFragmentGraphicEqualizer.root)
        binding!!.root.hideShimmer()
    }

   /**
    * Locks the chart drag, both spinners and the tune button; the progress indicator is shown only
    * when showBarLoading is true.
    */
   override fun setBypassEnabled(showBarLoading: Boolean) {
        DebugLog.log { "disableGesture showBarLoading = $showBarLoading" }
        binding!!.includeFragmentGraphicEqualizer.mChart.setDragEnabled(false)

        binding!!.includeFragmentGraphicEqualizer.spinnerBand.apply {
            setClickable(false)
            setEnabled(false)
        }

        binding!!.includeFragmentGraphicEqualizer.spinnerPreset.apply {
            setClickable(false)
            setEnabled(false)
        }

        binding!!.includeFragmentGraphicEqualizer.buttonEditionTune.setViewClickable(false)

        if (showBarLoading)
            setPlayEnabled(true)
    }

    /**
     * Undoes setBypassEnabled: re-enables drag, both spinners and the tune button, and hides the
     * progress indicator.
     */
    override fun resetEqualizer() {
        DebugLog.log { "enableGesture" }
        binding!!.includeFragmentGraphicEqualizer.mChart.setDragEnabled(true)

        binding!!.includeFragmentGraphicEqualizer.spinnerBand.apply {
            setClickable(true)
            setEnabled(true)
        }
        binding!!.includeFragmentGraphicEqualizer.spinnerPreset.apply {
            setClickable(true)
            setEnabled(true)
        }

        binding!!.includeFragmentGraphicEqualizer.buttonEditionTune.setViewClickable(true)

        setPlayEnabled(false)
    }

    override fun showMessage(text: String) {
        DebugLog.log { text }
    }

    /**
     * Sends the chosen preset position to the presenter as a byte.
     */
    private val spinnerPresetListener = object : BetterSpinner.OnSpinnerItemSelectedListener {
        override fun onSpinnerItemSelected(selectedPosition: Int) {
            DebugLog.log { "spinnerPresetListener" }
            presenter.updatePreset(selectedPosition.toByte())
        }
    }

    /**
     * Refreshes the dB text for the newly chosen band.
     */
    private val spinnerBandsListener = object : BetterSpinner.OnSpinnerItemSelectedListener {
        override fun onSpinnerItemSelected(selectedPosition: Int) {
            DebugLog.log { "spinnerBandsListener" }
            showLoading()
        }
    }

    private val formatter = DecimalValueFormatter()

    /**
     * Casts the host activity to MainActivity, so this only works while attached to that activity.
     */
    override fun setPlayEnabled(visible: Boolean) {
        DebugLog.log { "showIsLoading = $visible" }
        (requireActivity() as MainActivity).setProgressVisible(visible)
    }

    companion object{

        const val defaultIndex = 0
    }

    /**
     * Formats values held in tenths: any non-zero value is divided by 10 with one decimal, so 35
     * gives "3.5" and -120 gives "-12.0", while zero takes the second pattern and prints without
     * decimals.
     */
    class DecimalValueFormatter : ValueFormatter {
        override fun format(value: Float): String {
            return if(value != 0f)
                java.text.DecimalFormat("##.0").format(value / 10.0)
            else
                java.text.DecimalFormat("##").format(value.toDouble())
        }
    }
}
