/*
 * Runs the limiter screen. It binds the container and content views by hand, builds a two-line
 * chart whose central entry can be dragged to set the threshold, and forwards spinner, switch,
 * button and drag input to the injected presenter. The presenter answers through the LimiterView
 * methods below, which write into the views held by `binding`. Call order matters: the views exist
 * from onCreateView, the presenter is attached only between onResume and onPause, delayed
 * coroutines are cancelled in onDestroyView, and `binding` is cleared only in onDestroy.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.limiter

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import br.com.jalrolia.mpchartlib.charts.LineChart
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.mpchartlib.data.Entry
import br.com.jalrolia.mpchartlib.data.LineData
import br.com.jalrolia.mpchartlib.data.LineDataSet
import com.facebook.shimmer.ShimmerFrameLayout
import app.delay.LevelButtonClickListener
import databinding.LimiterContentBinding
import app.ui.binding.FragmentLimiterContainerBinding
import app.ui.binding.UpdateContainerBinding
import util.showChild
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import limiter.AttackEditionListener
import app.soldevia.limiter.LimiterPresenter
import app.soldevia.limiter.LimiterView
import limiter.ReleaseEditionListener
import app.soldevia.limiter.SequencerSwitchCheckedListener
import limiter.ThresholdEditionListener
import br.com.jalrolia.mpchartlib.listener.OnChartValueSelectedListener
import logging.DebugLog
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Acts as the LimiterView for the presenter, so every override here may be called from presenter
 * code while the fragment is resumed.
 */
class LimiterFragment : Fragment(), LimiterView {

    /**
     * Set in onCreateView and nulled in onDestroy; every `binding!!` below throws if it runs after
     * onDestroy or before onCreateView.
     */
    private var binding: FragmentLimiterContainerBinding? = null

    /**
     * Koin resolves the presenter lazily on first access, which happens in onResume or in the
     * first listener callback.
     */
    val presenter: LimiterPresenter by inject()

    /**
     * MainScope runs on the main dispatcher, so the delayed threshold send below can touch views
     * directly.
     */
    private val scope = MainScope()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container's root must be a ShimmerFrameLayout, because it is cast to one further
        // down.
        val view = inflater.inflate(R.layout.fragment_limiter_container, container, false)
        // Every required child is looked up by id, and a missing one stops creation with the
        // NullPointerException built by missingView.
        val errorLayout = ViewBindings.findChildViewById<View>(view, R.id.include_error_layout_limiter)
            ?: throw missingView(view, R.id.include_error_layout_limiter)
        val headerProvider = UpdateContainerBinding.bind(errorLayout)

        val content = ViewBindings.findChildViewById<View>(view, R.id.include_fragment_limiter)
            ?: throw missingView(view, R.id.include_fragment_limiter)
        val attackButton = ViewBindings.findChildViewById<ButtonEditionWithTitleCustomView>(
            content, R.id.button_edition_attack
        ) ?: throw missingView(content, R.id.button_edition_attack)
        val releaseButton = ViewBindings.findChildViewById<ButtonEditionWithTitleCustomView>(
            content, R.id.button_edition_release
        ) ?: throw missingView(content, R.id.button_edition_release)
        val thresholdButton = ViewBindings.findChildViewById<ButtonEditionWithTitleCustomView>(
            content, R.id.button_edition_threshold
        ) ?: throw missingView(content, R.id.button_edition_threshold)
        val chartLimiter = ViewBindings.findChildViewById<LineChart>(content, R.id.chartLimiter)
            ?: throw missingView(content, R.id.chartLimiter)
        // The result is discarded; the lookup only makes inflation fail early when this layout is
        // absent.
        ViewBindings.findChildViewById<ConstraintLayout>(content, R.id.constraintLayout13)
            ?: throw missingView(content, R.id.constraintLayout13)
        val actionImage = ViewBindings.findChildViewById<ImageView>(content, R.id.image_limiter_action)
            ?: throw missingView(content, R.id.image_limiter_action)
        // The included content root itself is the layout that showContent flips to, so it must be
        // a ConstraintLayout or this cast throws.
        val contentLayout = content as ConstraintLayout
        val channelSpinner = ViewBindings.findChildViewById<BetterSpinner>(content, R.id.spinner_channel)
            ?: throw missingView(content, R.id.spinner_channel)
        val autoSwitch = ViewBindings.findChildViewById<Switch>(content, R.id.switch_auto)
            ?: throw missingView(content, R.id.switch_auto)
        ViewBindings.findChildViewById<TextView>(content, R.id.text_limiter_action)
            ?: throw missingView(content, R.id.text_limiter_action)
        ViewBindings.findChildViewById<TextView>(content, R.id.text_limiter_auto)
            ?: throw missingView(content, R.id.text_limiter_auto)
        ViewBindings.findChildViewById<TextView>(content, R.id.text_limiter_channel)
            ?: throw missingView(content, R.id.text_limiter_channel)
        val divider = ViewBindings.findChildViewById<View>(content, R.id.view2)
            ?: throw missingView(content, R.id.view2)
        // Bundles the checked content views so the rest of the fragment reaches them through
        // `actionsProvider`.
        val actionsProvider = LimiterContentBinding(
            contentLayout,
            attackButton,
            releaseButton,
            thresholdButton,
            chartLimiter,
            actionImage,
            channelSpinner,
            autoSwitch,
            divider
        )

        // Throws ClassCastException if the inflated root is not a shimmer layout.
        val shimmerFrame = view as ShimmerFrameLayout
        val flipper = ViewBindings.findChildViewById<ViewFlipper>(view, R.id.viewFlipper)
            ?: throw missingView(view, R.id.viewFlipper)
        // The shimmer root is passed twice, once as the root and once as the shimmer provider; the
        // error screen's retry button is its image.
        binding = FragmentLimiterContainerBinding(shimmerFrame, headerProvider, actionsProvider, shimmerFrame, flipper)

        // `binding` was assigned on the previous statement, so this `!!` cannot fail here.
        return binding!!.root
    }

    /**
     * The message carries the full resource name of the absent id, as returned by
     * Resources.getResourceName.
     */
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides the support action bar; nothing in this fragment shows it again.
        val appCompatActivity: AppCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.hide()

        (requireActivity() as MainActivity).showStatusText("Limiter")
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        // Scaling and pinch zoom are off while dragging stays on, so the only gesture left is
        // moving the highlighted central point.
        with(binding!!.actionsProvider.chart) {
            setDescription("")
            setNoDataTextDescription("You need to provide data for the chart.")

            setHighlightEnabled(true)
            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setHighlightPerDragEnabled(false)
            mIndexCentralEnabled = true
            // These two indices match the entries placed at x indices 238 and 239 below, and
            // updateChart reads and rewrites this pair.
            mIndexCentral = intArrayOf(238, 239)
            setPinchZoom(false)
        }

        val xValsLimiter = mutableListOf<String>()
        val yValsLimiterLine = mutableListOf<Entry>()
        val yValsLimiterRange = mutableListOf<Entry>()

        // 240 labels, "0" to "239", give the chart one x slot per index used by the entries.
        for (i in 0 until 240) xValsLimiter.add(i.toString())

        // Starts the red line at the bottom of the y range, -240, at the first x index.
        yValsLimiterLine.add(
            Entry(
                -240f,
                0,
                false,
                false
            )
        )
        // The only entry created with both flags true; updateChart moves an entry along x only
        // when its `central` flag is set.
        yValsLimiterLine.add(
            Entry(
                0f,
                238,
                true,
                true
            )
        )
        // Keeps the line flat at 0 from the central point to the last slot.
        yValsLimiterLine.add(
            Entry(
                0f,
                239,
                false,
                false
            )
        )

        // The grey reference line runs straight from (0, -240) to (239, 0), so it stays fixed
        // while the red line is edited.
        yValsLimiterRange.add(
            Entry(
                -240f,
                0,
                false,
                false
            )
        )
        yValsLimiterRange.add(
            Entry(
                0f,
                239,
                false,
                false
            )
        )

        // Must stay at index 0 in `dataSets`, because updateChart fetches the editable line with
        // getDataSetByIndex(0).
        val limiterLine = LineDataSet("DataSet 1", yValsLimiterLine)
        limiterLine.apply {
            lineChartMode = 1
            dashPathEffect = DashPathEffect(floatArrayOf(10f, 10f), 1f)
            setColor(ContextCompat.getColor(requireContext(), R.color.mainColorRed))
            setLineWidth(3f)
            setDrawCircles(false)
            setDrawValues(false)
            // Fill is enabled but uses a transparent colour, so no visible area is painted under
            // the line.
            fillColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            setDrawFilled(true)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }

        // Thin, unfilled and without highlight indicators, this set serves only as a visual guide.
        val limiterRange = LineDataSet("DataSet 2", yValsLimiterRange)
        limiterRange.apply {
            lineChartMode = 1
            setColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray))
            setLineWidth(1f)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
        }

        val dataSets = mutableListOf<LineDataSet>()
        dataSets.add(limiterLine)
        dataSets.add(limiterRange)

        // Pairs the 240 x labels with both data sets, the limiter line first and the range line
        // second.
        val dataChart = LineData(xValsLimiter, dataSets)
        dataChart.setValueTextColor(Color.WHITE)

        // set data
        binding!!.actionsProvider.chart.data = dataChart
        // Forces a redraw so the freshly assigned data appears.
        binding!!.actionsProvider.chart.invalidate()

        binding!!.actionsProvider.chart.legend.isEnabled = false

        binding!!.actionsProvider.chart.xAxis.run {
            // Transparent text plus disabled labels hides the x axis numbering while its grid
            // lines remain.
            textColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            setDrawLabels(false)
            setDrawGridLines(true)
            position = 1
            spaceBetweenLabels = 2
        }

        binding!!.actionsProvider.chart.axisLeft.run {
            textColor = ContextCompat.getColor(requireContext(), R.color.grandsonColorRed)
            setTextSize(0f)
            setDrawLabels(true)
            setDrawGridLines(true)
            startAtZero = false
            // Matches the lowest entry value, -240, so the line's start sits on the bottom edge
            // instead of the axis starting at zero.
            axisMinValue = -240f
        }

        binding!!.actionsProvider.chart.axisRight.run {
            setDrawGridLines(true)
        }

        // Spinner items come from the channel array resource; the selected position is the channel
        // number handed to the presenter.
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.array_limiter_channel,
            R.layout.spinner_geq_main_menu,
        ).apply {
            // Specify the layout to use when the list of choices appears
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        // Apply the adapter to the spinner
        binding!!.actionsProvider.channelSpinner.apply {
            setAdapter(adapter)
            // Choosing a channel makes the presenter load that channel's limiter through
            // getLimiter(position).
            setOnItemSelectedListener(spinnerListener)
        }

        binding!!.actionsProvider.chart.setOnChartValueSelectedListener(limiterListener)
        // Each listener receives this fragment as its view, and the constant arguments 0 and 3 are
        // passed as they stand.
        binding!!.actionsProvider.autoSwitch.setOnCheckedChangeListener(
            SequencerSwitchCheckedListener(0, this)
        )
        (binding!!.headerView12.image as Button).setOnClickListener(LevelButtonClickListener(3, this))
        binding!!.actionsProvider.thresholdButton.setOnButtonEditionWithTitleCustomViewClickListener(
            ThresholdEditionListener(this)
        )
        binding!!.actionsProvider.releaseButton.setOnButtonEditionWithTitleCustomViewClickListener(
            ReleaseEditionListener(this)
        )
        binding!!.actionsProvider.attackButton.setOnButtonEditionWithTitleCustomViewClickListener(
            AttackEditionListener(this)
        )

        binding!!.actionsProvider.run {
            // Caps the typed length: threshold and attack at 5 characters, release at 4.
            thresholdButton.setMaxLenght(5)
            attackButton.setMaxLenght(5)
            releaseButton.setMaxLenght(4)
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops any delayed threshold send before the view is torn down; the
        // MainScope stays usable for a recreated view.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Cancelling the whole scope is final, so this fragment instance cannot launch work after
     * onDestroy.
     */
    override fun onDestroy() {
        // Cleared here rather than in onDestroyView, so the views stay referenced between those
        // two callbacks.
        this.binding = null
        scope.cancel()
        super.onDestroy()
    }

    /**
     * getString needs the fragment to be attached; the toast uses the host activity as its
     * context.
     */
    override fun showAttackError() {
        Toast.makeText(
            activity,
            getString(R.string.limiter_fragment_attack),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showReleaseError() {
        Toast.makeText(
            activity,
            getString(R.string.limiter_fragment_release),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showThresholdError() {
        Toast.makeText(
            activity,
            getString(R.string.limiter_fragment_threshold),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onResume() {
        super.onResume()

        // Attaching on resume and detaching on pause means presenter callbacks reach this view
        // only while it is in the foreground.
        presenter.attachView(this)
        DebugLog.log {
            "onStart"
        }
    }

    override fun onPause() {
        DebugLog.log {
            "onStop"
        }
        // Detaches before super.onPause so no presenter callback lands during the pause.
        presenter.detachView()
        super.onPause()
    }

    /**
     * Writes the presenter's already formatted text into the attack field without further parsing.
     */
    override fun setAttack(attack: String) {
        binding!!.actionsProvider.attackButton.setTextEditValue(attack)
    }

    override fun setRelease(release: String) {
        binding!!.actionsProvider.releaseButton.setTextEditValue(release)
    }

    override fun setThreshold(threshold: String) {
        DebugLog.log {
            "update threshold edit with $threshold"
        }
        binding!!.actionsProvider.thresholdButton.setTextEditValue(threshold)
    }

    /**
     * Dragging and channel choice are always disabled, while the progress indicator appears only
     * when `lockChart` is true.
     */
    override fun lockControls(lockChart: Boolean) {
        binding!!.actionsProvider.run {
            chart.isDragEnabled = false
            channelSpinner.run {
                isClickable = false
                isEnabled = false
            }
            if (lockChart) {
                setActivityLoading(true)
            }
        }
    }

    /**
     * Always hides the progress indicator, whether or not lockControls showed it.
     */
    override fun unlockControls() {
        binding!!.actionsProvider.run {
            chart.isDragEnabled = true
            channelSpinner.run {
                isClickable = true
                isEnabled = true
            }
            setActivityLoading(false)
        }
    }

    /**
     * Takes a positive level and stores it negated, since the chart's y range runs from -240 to 0.
     */
    override fun updateChart(value: Short) {
        DebugLog.log { "updating the chart = $value" }
        val content = binding!!.actionsProvider
        val data = content.chart.data as LineData?
        if (data != null) {
            // Throws through `dataSet!!` if the data has no set at index 0.
            val dataSet = data.getDataSetByIndex(0) as LineDataSet?
            val chart = content.chart
            val indexCentral = chart.getIndexCentral()
            // Each entry found at an index in the central pair gets the negated value; indices
            // with no entry are skipped.
            for (i in indexCentral.indices) {
                val centralPoint = indexCentral[i]
                dataSet!!.getEntryForIndex(centralPoint)?.let { entry ->
                    entry.value = -value.toFloat()
                    if (entry.central) {
                        DebugLog.log { "central entry value = $value" }
                        DebugLog.log { "xChartMax = ${content.chart.getXChartMax()}" }
                        // the central point's index follows the new value
                        val newIndex: Short =
                            if (value > 237) 1 else (chart.getXChartMax() - value - 1f).toInt().toShort()
                        entry.xIndex = newIndex.toInt()
                        // Updating the array in place keeps the next lookup pointed at the moved
                        // entry.
                        indexCentral[i] = newIndex.toInt()
                    }
                }
            }
            // Writes the updated pair back so the chart and the next updateChart call agree on
            // where the central point sits.
            chart.setIndexCentral(indexCentral)
            chart.invalidate()
        }
    }

    /**
     * Toggles the host activity's progress indicator; requireActivity throws if the fragment is
     * detached.
     */
    override fun setActivityLoading(loading: Boolean) {
        DebugLog.log {
            "showIsLoading = $loading"
        }
        (requireActivity() as MainActivity).setProgressVisible(loading)
    }

    /**
     * Flips to the content child and stops the shimmer placeholder in one step.
     */
    override fun showContent() {
        binding!!.viewFlipper.showChild(binding!!.actionsProvider.contentLayout)
        binding!!.spacerProvider.hideShimmer()
    }

    override fun logMessage(message: String) {
        DebugLog.log { message }
    }

    /**
     * While auto mode is on, attack and release stop responding to clicks; the threshold button
     * stays editable.
     */
    override fun setAutoEnabled(enable: Boolean) {
        binding!!.actionsProvider.run {
            autoSwitch.isChecked = enable
            attackButton.setViewClickable(!enable)
            releaseButton.setViewClickable(!enable)
        }
    }

    /**
     * Picks the on or off drawable for the action image from the presenter's state.
     */
    override fun setActionIcon(isOn: Boolean) {
        if (isOn)
            binding!!.actionsProvider.actionImage.setImageResource(R.drawable.icon_limiter_action_on)
        else
            binding!!.actionsProvider.actionImage.setImageResource(R.drawable.icon_limiter_action_off)
    }

    override fun hideLoading() {
        binding!!.spacerProvider.hideShimmer()
    }

    /**
     * Kept as a field so the same instance is registered each time the view is created.
     */
    private val spinnerListener: BetterSpinner.OnSpinnerItemSelectedListener = object :
        BetterSpinner.OnSpinnerItemSelectedListener {
        override fun onSpinnerItemSelected(position: Int) {
            DebugLog.log {
                "spinnerPresetListener"
            }
            presenter.getLimiter(position)
        }
    }

    /**
     * Only onValueDragged acts; selection and deselection are only logged.
     */
    private val limiterListener = object :
        OnChartValueSelectedListener {
        override fun onNothingSelected() {
            DebugLog.log { "onNothingSelected" }
        }

        override fun onValueSelected() {
            DebugLog.log { "valueSelected" }
        }

        override fun onValueDragged(e: Entry?, dataSetIndex: Int, motionEvent: MotionEvent?) {
            motionEvent?.let { event ->
                when (event.action and MotionEvent.ACTION_MASK) {
                    // On release, the final value is sent after 500 ms with the flag true; the job
                    // runs in `scope`, so onDestroyView drops it if the view goes first.
                    MotionEvent.ACTION_UP -> {
                        DebugLog.log { "Action_UP" }
                        scope.launch {
                            delay(500)
                            presenter.updateThresholdResponse(
                                binding!!.actionsProvider.channelSpinner.selectedItemPosition,
                                e!!.value.toInt().toShort(),
                                true
                            )
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        DebugLog.log { "Action_MOVE" }
                        // Intermediate drag values are sent through presenter.callChart with the
                        // flag false, unlike the final send on ACTION_UP.
                        presenter.callChart {
                            presenter.updateThresholdResponse(
                                binding!!.actionsProvider.channelSpinner.selectedItemPosition,
                                e!!.value.toInt().toShort(),
                                false
                            )
                        }
                        // The field shows the value divided by 10 with one decimal in US format,
                        // so an entry of -123 is displayed as "-12.3".
                        setThreshold(String.format(Locale.US, "%.1f", (e!!.value / 10)))
                    }
                    else -> false
                }
            }
        }
    }
}
