/*
 * Shows and edits the phase setting of four output channels as a PhaseView driven by an injected
 * PhasePresenter. onCreateView looks up the container's child views by ID, fails fast if any is
 * absent, and keeps them in a binding that lives until onDestroyView. The presenter is attached in
 * onStart and detached in onStop, and while attached it drives the view through calls such as
 * showLoading, lockControls and showPhase. onViewCreated wires a retry button and one click
 * listener per channel. showPhase spreads the low four bits of the phase value across the
 * channels, one bit each.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.phase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.delay.LevelButtonClickListener
import app.ui.binding.QuadViewBinding
import app.ui.binding.UpdateContainerBinding
import app.ui.binding.FragmentPhaseContainerBinding
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import com.facebook.shimmer.ShimmerFrameLayout
import device.dsp.Phase
import logging.DebugLog
import org.koin.android.ext.android.inject
import phase.PhasePresenter
import phase.PhaseView
import util.ViewUtils

class PhaseFragment : Fragment(), PhaseView {

    /**
     * Koin resolves the presenter lazily on first access, which is the attachView call in onStart.
     */
    val presenter: PhasePresenter by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView; every callback dereferences it with !!, so
     * a call outside that window throws.
     */
    private var binding: FragmentPhaseContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState : Bundle?) : View {
        val view = inflater.inflate(R.layout.fragment_phase_container, container, false)

        // Reports the first required child view that the layout lacks
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the missing resource, so a layout
        // mismatch fails here at inflation rather than later at first use.
        val errorView = ViewUtils.findChildViewById(view, R.id.include_error_layout_phase)
            ?: throw missingView(view, R.id.include_error_layout_phase)
        val errorBinding = UpdateContainerBinding.bind(errorView)
        val phaseView = ViewUtils.findChildViewById(view, R.id.include_fragment_phase)
            ?: throw missingView(view, R.id.include_fragment_phase)
        // The nullable cast lets an absent view fall through to the elvis throw, while a view of
        // the wrong type throws ClassCastException instead.
        val channel1 = ViewUtils.findChildViewById(phaseView, R.id.phase_channel_1) as PhaseCustomView?
            ?: throw missingView(phaseView, R.id.phase_channel_1)
        val channel2 = ViewUtils.findChildViewById(phaseView, R.id.phase_channel_2) as PhaseCustomView?
            ?: throw missingView(phaseView, R.id.phase_channel_2)
        val channel3 = ViewUtils.findChildViewById(phaseView, R.id.phase_channel_3) as PhaseCustomView?
            ?: throw missingView(phaseView, R.id.phase_channel_3)
        val channel4 = ViewUtils.findChildViewById(phaseView, R.id.phase_channel_4) as PhaseCustomView?
            ?: throw missingView(phaseView, R.id.phase_channel_4)
        // The phase include's root is kept here, and hideLoading later uses it to pick this page
        // in the flipper.
        val channels = QuadViewBinding(phaseView as ConstraintLayout, channel1, channel2, channel3, channel4, 5)
        val layout = view as ShimmerFrameLayout
        val flipper = ViewUtils.findChildViewById(view, R.id.viewFlipper) as ViewFlipper?
            ?: throw missingView(view, R.id.viewFlipper)

        // The shimmer root is passed twice: once as the binding's root and again as the icon that
        // showLoading and hideLoading cast back to ShimmerFrameLayout.
        binding = FragmentPhaseContainerBinding(layout, errorBinding, channels, layout, flipper)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // The binding is dropped before super so that no reference to the old views outlives them.
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attached only after super.onStart, so the view hierarchy and binding already exist when
        // the presenter first calls back.
        presenter.attachView(this)
        DebugLog.log { "onStart" }
    }

    override fun onStop() {
        DebugLog.log { "onStop" }
        // Detached before super.onStop, so the presenter stops calling into the view before it
        // stops.
        presenter.detachView()
        super.onStop()
    }

    /**
     * The activity is cast to MainActivity unchecked, so this fragment must be hosted by that
     * activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText(getString(R.string.phase_fragment_title))
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        /*
         * retry
         */
        ((binding!!.item as UpdateContainerBinding).image as Button).setOnClickListener(LevelButtonClickListener(5, this))

        /*
         * phase
         */
        ((binding!!.label as QuadViewBinding).firstChannelView as PhaseCustomView).setOnPhaseCustomViewClickListener(
            PhaseOutput0Listener(
                this
            )
        )
        ((binding!!.label as QuadViewBinding).secondChannelView as PhaseCustomView).setOnPhaseCustomViewClickListener(
            PhaseOutput1Listener(
                this
            )
        )
        ((binding!!.label as QuadViewBinding).thirdChannelView as PhaseCustomView).setOnPhaseCustomViewClickListener(
            PhaseOutput2Listener(
                this
            )
        )
        ((binding!!.label as QuadViewBinding).fourthChannelView as PhaseCustomView).setOnPhaseCustomViewClickListener(
            PhaseOutput3Listener(
                this
            )
        )
    }

    override fun showLoading(){
        (binding!!.icon as ShimmerFrameLayout).showShimmer(true)
    }

    /**
     * Switches the flipper to the channel page, away from the error include, then stops the
     * shimmer.
     */
    override fun hideLoading(){
        val flipper = binding!!.flipper as ViewFlipper
        val channels = binding!!.label as QuadViewBinding
        ViewUtils.showChild(flipper, channels.rootView as ConstraintLayout)
        (binding!!.icon as ShimmerFrameLayout).hideShimmer()
    }

    /**
     * All four channels are disabled, but the activity's progress indicator is shown only when
     * asked.
     */
    override fun lockControls(showLoading: Boolean) {
        with(binding!!.label as QuadViewBinding){
            (firstChannelView as PhaseCustomView).setViewClickable(false)
            (secondChannelView as PhaseCustomView).setViewClickable(false)
            (thirdChannelView as PhaseCustomView).setViewClickable(false)
            (fourthChannelView as PhaseCustomView).setViewClickable(false)
            if (showLoading)
                setProgressVisible(true)
        }
    }

    override fun unlockControls() {
        with(binding!!.label as QuadViewBinding){
            (firstChannelView as PhaseCustomView).setViewClickable(true)
            (secondChannelView as PhaseCustomView).setViewClickable(true)
            (thirdChannelView as PhaseCustomView).setViewClickable(true)
            (fourthChannelView as PhaseCustomView).setViewClickable(true)
        }
        // The progress indicator is hidden on every unlock, even if lockControls did not show it.
        setProgressVisible(false)
    }

    override fun showPhase(phase: Phase){
        DebugLog.log { "showPhase = $phase.phase" }
        // Bit n of the value selects channel n+1; for example 5 (binary 0101) gives 1, 0, 1, 0 for
        // channels one to four, and bits above the fourth are ignored.
        val channels = binding!!.label as QuadViewBinding
        (channels.firstChannelView as PhaseCustomView).setValueSelected(phase.phase.toInt() shr 0 and 0x01)
        (channels.secondChannelView as PhaseCustomView).setValueSelected(phase.phase.toInt() shr 1 and 0x01)
        (channels.thirdChannelView as PhaseCustomView).setValueSelected(phase.phase.toInt() shr 2 and 0x01)
        (channels.fourthChannelView as PhaseCustomView).setValueSelected(phase.phase.toInt() shr 3 and 0x01)
    }

    override fun logMessage(s: String){
        DebugLog.log { s }
    }

    /**
     * The indicator belongs to the hosting activity, not to this fragment's layout.
     */
    override fun setProgressVisible(visible: Boolean){
        DebugLog.log { "showIsLoading = $visible" }
        (requireActivity() as MainActivity).setProgressVisible(visible)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
