/*
 * Runs the sequencer screen. It builds its layout by hand with ViewBindings: a shimmer root that
 * holds a ViewFlipper with an error panel and a content panel. The Koin-injected presenter is
 * attached in onStart and detached in onStop, and it pushes state back through the view methods:
 * the time text, the three switch states and the loading flag. User input goes out through
 * listener objects that receive this fragment. containerBinding exists only from onCreateView to
 * onDestroyView, so the presenter may call the view methods only while it is attached.
 */
package br.com.jalrolia.stx2436bt.ui.tools.remoteout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.ui.binding.RemoteOutContentBinding
import br.com.jalrolia.stxbt.databinding.FragmentRemoteOutContainerBinding
import app.ui.binding.UpdateContainerBinding

import br.com.jalrolia.stx2436bt.ui.main.MainActivity

import br.com.jalrolia.stxbt.R

import com.facebook.shimmer.ShimmerFrameLayout

import logging.DebugLog.log

import org.koin.android.ext.android.inject

import app.tools.remoteout.RemoteOutPresenter
import app.tools.remoteout.RemoteOutView
import app.tools.remoteout.SequencerSwitchCheckedListener
import app.tools.remoteout.SequencerSwitchListener
import app.tools.remoteout.TimeEditListener

import util.showChild

class RemoteOutFragment : Fragment(), RemoteOutView {

    /**
     * Resolved lazily by Koin on first access, which happens in onStart.
     */
    val presenter: RemoteOutPresenter by inject()

    private var containerBinding: FragmentRemoteOutContainerBinding? = null

    override fun onDestroyView() {
        // After this, any view method still being called fails on its !! dereference.
        this.containerBinding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // onCreateView has already run by now, so the binding is set before the presenter can call
        // back.
        presenter.attachView(this)
        log { "onStart" }
    }

    override fun onStop() {
        log { "onStop" }
        // Detaching before super.onStop stops presenter callbacks while the views still exist.
        presenter.detachView()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText("Sequencer")
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        // Depends on onCreateView having assigned containerBinding.
        val b = this.containerBinding!!.includeFragmentRemoteOut
        // The time cannot be typed. It is changed only through the click handler, and setTime
        // writes the value the presenter sends.
        b.buttonEditionTime.setEditTextClickable(false)
        b.buttonEditionTime.setOnButtonEditionWithTitleCustomViewClickListener(
            TimeEditListener(this)
        )

        // The index each switch receives is not its position: the first switch reports 0, the
        // second reports 2 and the third reports 1.
        b.switchSequencer01.setOnCheckedChangeListener(SequencerSwitchListener(this, 0))
        b.switchSequencer02.setOnCheckedChangeListener(SequencerSwitchListener(this, 2))
        b.switchSequencer03.setOnCheckedChangeListener(SequencerSwitchListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_remote_out_container, container, false)

        // Each required child must exist in the layout. If one is missing, the code throws a
        // NullPointerException that names the resource ID.
        val errorBinding = ViewBindings
            .findChildViewById<View>(rootView, R.id.include_error_layout_remote_out)
            ?.let { UpdateContainerBinding.bind(it) }
            ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.resources.getResourceName(R.id.include_error_layout_remote_out)}"
            )

        val actionsBinding = RemoteOutContentBinding
            .bind(
                ViewBindings
                    .findChildViewById<View>(rootView, R.id.include_fragment_remote_out)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.resources.getResourceName(R.id.include_fragment_remote_out)}"
                    )
            )
        // The root of fragment_remote_out_container must be a ShimmerFrameLayout, or this cast
        // throws ClassCastException.
        this.containerBinding = FragmentRemoteOutContainerBinding(
            rootView as ShimmerFrameLayout,
            errorBinding,
            actionsBinding,
            ViewBindings.findChildViewById<ViewFlipper>(rootView, R.id.viewFlipper)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.resources.getResourceName(R.id.viewFlipper)}"
                )
        )

        // This is the same object as rootView.
        return this.containerBinding!!.shimmerFrame
    }

    /**
     * This and the other empty overrides ignore those presenter calls on this screen.
     */
    override fun onLoadingStarted() {}

    /** Shows the activity's progress indicator while a write waits for the device's answer. */
    override fun setLoadingState(loading: Boolean) {
        (requireActivity() as MainActivity).setProgressVisible(loading)
    }

    /**
     * Hiding the loading state only hides the activity's progress indicator.
     */
    override fun hideLoading() = setLoadingState(false)

    override fun showContentLayout() {
        log { "showContentLayout" }
        // Switches the flipper from the error panel to the content panel and stops the shimmer
        // effect.
        this.containerBinding!!.viewFlipper.showChild(this.containerBinding!!.includeFragmentRemoteOut.root)
        this.containerBinding!!.shimmerFrame.hideShimmer()
    }

    override fun setVisibleState(visible: Boolean) {}

    override fun setEnabledState(enabled: Boolean) {}

    override fun logMessage(string: String) {
        log { string }
    }

    override fun setTime(time: String) {
        this.containerBinding!!.includeFragmentRemoteOut.buttonEditionTime.setTextEditValue(time)
    }

    /**
     * INVISIBLE, not GONE, keeps the indicator's space in the layout, so nothing shifts when a
     * sequencer is toggled.
     */
    override fun setSequencer01Checked(checked: Boolean) {
        this.containerBinding!!.includeFragmentRemoteOut.switchSequencer01.setChecked(checked)
        this.containerBinding!!.includeFragmentRemoteOut.viewSequencer01.setVisibility(if (checked) View.VISIBLE else View.INVISIBLE)
    }

    override fun setSequencer02Checked(checked: Boolean) {
        this.containerBinding!!.includeFragmentRemoteOut.switchSequencer02.setChecked(checked)
        this.containerBinding!!.includeFragmentRemoteOut.viewSequencer02.setVisibility(if (checked) View.VISIBLE else View.INVISIBLE)
    }

    override fun setSequencer03Checked(checked: Boolean) {
        this.containerBinding!!.includeFragmentRemoteOut.switchSequencer03.setChecked(checked)
        this.containerBinding!!.includeFragmentRemoteOut.viewSequencer03.setVisibility(if (checked) View.VISIBLE else View.INVISIBLE)
    }
}
