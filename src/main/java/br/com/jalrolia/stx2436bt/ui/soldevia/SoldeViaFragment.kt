/*
 * Inflates the audio setup screen, finds its eight ButtonActionCustomView buttons and keeps them
 * in a ScreenLayoutBinding. Once the view exists, onViewCreated hides the action bar, sets the
 * activity's status text and back button, and gives each bound button a click listener that holds
 * this fragment. The binding is created in onCreateView and cleared in onDestroyView, so it is
 * only valid while the fragment has a view.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import logging.DebugLog
import app.base.BaseView
import app.ui.binding.ScreenLayoutBinding
import app.ui.listeners.BottomLayoutClickListener
import app.ui.listeners.ContainerClickListener
import app.ui.listeners.ContentLayoutClickListener
import app.ui.listeners.DividerClickListener
import app.ui.listeners.FooterLayoutClickListener
import app.ui.listeners.HeaderLayoutClickListener
import app.ui.listeners.OverlayClickListener
import app.ui.listeners.SideLayoutClickListener
import util.ViewUtils as ByteUtils
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView
import br.com.jalrolia.stxbt.R

class SoldeViaFragment : Fragment(), BaseView {

    /**
     * This is non-null only between a successful onCreateView and onDestroyView. onViewCreated
     * depends on it with !!.
     */
    private var binding: ScreenLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The container only supplies layout parameters.
        val view = inflater.inflate(
            R.layout.fragment_audio_setup, container, false
        )
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.button_audio_setup_crossover
        // The lookups run in a fixed order and stop at the first missing view. A view found with
        // another type would throw ClassCastException here instead of reaching the error below.
        val crossover = ByteUtils.findChildViewById(view, R.id.button_audio_setup_crossover) as ButtonActionCustomView?
        if (crossover != null) {
            // id is set before each lookup, so when that lookup fails it already names the missing
            // view.
            id = R.id.button_audio_setup_delay
            val delay = ByteUtils.findChildViewById(view, R.id.button_audio_setup_delay) as ButtonActionCustomView?
            if (delay != null) {
                id = R.id.button_audio_setup_graphic_eq
                val graphicEq = ByteUtils.findChildViewById(view, R.id.button_audio_setup_graphic_eq) as ButtonActionCustomView?
                if (graphicEq != null) {
                    id = R.id.button_audio_setup_level
                    val level = ByteUtils.findChildViewById(view, R.id.button_audio_setup_level) as ButtonActionCustomView?
                    if (level != null) {
                        id = R.id.button_audio_setup_limiter
                        val limiter = ByteUtils.findChildViewById(view, R.id.button_audio_setup_limiter) as ButtonActionCustomView?
                        if (limiter != null) {
                            id = R.id.button_audio_setup_parametric_eq
                            val parametricEq = ByteUtils.findChildViewById(view, R.id.button_audio_setup_parametric_eq) as ButtonActionCustomView?
                            if (parametricEq != null) {
                                id = R.id.button_audio_setup_phase
                                val phase = ByteUtils.findChildViewById(view, R.id.button_audio_setup_phase) as ButtonActionCustomView?
                                if (phase != null) {
                                    id = R.id.button_audio_setup_router
                                    val router = ByteUtils.findChildViewById(view, R.id.button_audio_setup_router) as ButtonActionCustomView?
                                    if (router != null) {
                                        // The inflated root must be a ConstraintLayout, otherwise
                                        // this cast throws.
                                        val layout = view as ConstraintLayout
                                        // The buttons are passed in the same order they were
                                        // looked up.
                                        binding = ScreenLayoutBinding(
                                            layout, crossover, delay, graphicEq, level,
                                            limiter, parametricEq, phase, router, 0
                                        )
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if the delay button is
        // absent, id is still button_audio_setup_delay and the message gives that resource's name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Dropping the binding keeps the fragment from holding the old views after they are destroyed.
     * The next onCreateView builds a new binding.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        DebugLog {"onStart"}
    }

    override fun onStop() {
        DebugLog {"onStop"}
        super.onStop()
    }

    /**
     * The hosting activity must be a MainActivity, which is also an AppCompatActivity, or these
     * casts throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText(getString(R.string.audio_setup_fragment_audio))
        (requireActivity() as MainActivity).setButtonBackVisible(true)
        // Each of the eight bound views is cast back to ButtonActionCustomView and gets its own
        // listener type built with this fragment.
        binding!!.apply {
            (contentLayout as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(ContentLayoutClickListener(this@SoldeViaFragment))
            (sideLayout as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(SideLayoutClickListener(this@SoldeViaFragment))
            (container as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(ContainerClickListener(this@SoldeViaFragment))
            (divider as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(DividerClickListener(this@SoldeViaFragment))
            (footerLayout as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(FooterLayoutClickListener(this@SoldeViaFragment))
            (bottomLayout as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(BottomLayoutClickListener(this@SoldeViaFragment))
            (headerLayout as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(HeaderLayoutClickListener(this@SoldeViaFragment))
            (overlay as ButtonActionCustomView).setOnButtonActionCustomViewClickListener(OverlayClickListener(this@SoldeViaFragment))
        }
    }
}
