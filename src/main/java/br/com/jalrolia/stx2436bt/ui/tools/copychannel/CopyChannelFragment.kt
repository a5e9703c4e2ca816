/*
 * Screen where the user picks a source and a destination channel and starts a copy between them.
 * onCreateView inflates the layout by hand, checks each required child and keeps them in a binding
 * that lives until onDestroyView. The presenter is attached in onStart and detached in onStop.
 * While attached, it drives the screen through the view callbacks to lock or unlock controls,
 * report success and log messages. onViewCreated preselects both channels and wires the listeners,
 * so it relies on the binding already being set.
 */
package br.com.jalrolia.stx2436bt.ui.tools.copychannel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.binding.InputClipBinding
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import com.facebook.shimmer.ShimmerFrameLayout
import app.copychannel.CopyChannelPresenter
import app.copychannel.CopyChannelView
import listeners.CopyChannelButtonListener
import logging.DebugLog
import org.koin.android.ext.android.inject
import androidx.viewbinding.ViewBindings

class CopyChannelFragment : Fragment(), CopyChannelView {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below assume every call
     * falls inside that window.
     */
    private var binding: InputClipBinding? = null
    val presenter: CopyChannelPresenter by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_copy_channel, container, false)

        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.button_copy
        val buttonCopy = ViewBindings.findChildViewById<View>(rootView, R.id.button_copy) as TextView?
        if (buttonCopy != null) {
            // missingId is advanced before each lookup, so a failure at any depth reports the view
            // that was actually absent. For example, a missing source view reports
            // copy_channel_source.
            missingId = R.id.copy_channel_destiny
            val channelDestiny =
                ViewBindings.findChildViewById<View>(rootView, R.id.copy_channel_destiny) as CopyChannelCustomView?
            if (channelDestiny != null) {
                missingId = R.id.copy_channel_source
                val channelSource =
                    ViewBindings.findChildViewById<View>(rootView, R.id.copy_channel_source) as CopyChannelCustomView?
                if (channelSource != null) {
                    missingId = R.id.imageView8
                    val imageView = ViewBindings.findChildViewById<View>(rootView, R.id.imageView8) as ImageView?
                    if (imageView != null) {
                        // The root itself must be a ShimmerFrameLayout. It is passed twice, as the
                        // binding's root and as the shimmer layout that setControlsEnabled
                        // toggles.
                        val layout = rootView as ShimmerFrameLayout
                        binding = InputClipBinding(
                            layout,
                            buttonCopy,
                            channelDestiny,
                            channelSource,
                            imageView,
                            layout
                        )
                        return layout
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the exception carries that view's
        // resource name.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance stays alive.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paired with detach in onStop, so the presenter holds this view only while the fragment
        // is started.
        presenter.attach(this)
        DebugLog.debug { "onStart" }
    }

    override fun onStop() {
        DebugLog.debug { "onStop" }
        presenter.detach()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.hide()

        (requireActivity() as MainActivity).showStatusText(getString(R.string.copy_channel_fragment_copy_channel))

        binding!!.apply {
            val source = copyChannelSource as CopyChannelCustomView
            val destiny = copyChannelDestiny as CopyChannelCustomView
            // Source starts on channel 1 and destination on channel 2, so the initial selections
            // differ.
            source.setChannelSelected(1)
            destiny.setChannelSelected(2)

            source.setOnCopyChannelCustomViewClickListener(CopyChannelSourceListener(this))
            destiny.setOnCopyChannelCustomViewClickListener(CopyChannelDestinyListener(this))
            // Inside apply, this is the binding, so the listener gets the fragment, the value 1
            // and the binding.
            button.setOnClickListener(CopyChannelButtonListener(this@CopyChannelFragment, 1, this))
        }

        // The screen opens unlocked, with the shimmer hidden.
        setControlsEnabled(true)
    }


    /**
     * With false, both channel views and the button stop taking clicks and the shimmer shows as a
     * busy indicator; true reverses both.
     */
    override fun setControlsEnabled(enabled: Boolean) {
        binding!!.apply {
            (copyChannelSource as CopyChannelCustomView).setViewClickable(enabled)
            (copyChannelDestiny as CopyChannelCustomView).setViewClickable(enabled)
            button.isClickable = enabled

            if (enabled)
                (shimmerLayout as ShimmerFrameLayout).hideShimmer()
            else
                (shimmerLayout as ShimmerFrameLayout).showShimmer(true)
        }
    }

    override fun showCopySuccess() {
        val strMensagem = getString(R.string.copy_channel_fragment_success)
        Toast.makeText(activity, strMensagem, Toast.LENGTH_SHORT).show()
    }

    /**
     * Routes presenter messages into the debug log.
     */
    override fun logMessage(message: String) {
        DebugLog.debug { message }
    }
}
