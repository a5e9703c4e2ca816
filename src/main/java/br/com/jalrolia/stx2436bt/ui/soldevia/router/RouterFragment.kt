/*
 * Shows four router channel controls whose selections are decoded from one router value, using a
 * lazily injected RouterPresenter that calls back through RouterLog. The presenter is attached in
 * onStart and detached in onStop, inside the span where binding is set. Input flows out through
 * sendRouterBtCommand(channel, value), and the retry button calls reload. State flows in through
 * setRouterState, lockControls and unlockControls, and the loading and content calls. Locking and
 * unlocking act on all four channels together and can switch the activity's progress indicator.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentRouterContainerBinding
import device.dsp.RouterState
import logging.DebugLog
import org.koin.android.ext.android.inject
import app.soldevia.router.RouterLog
import app.soldevia.router.RouterPresenter
import util.showChild

class RouterFragment :
    Fragment(),
    RouterLog {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val routerLazy = inject<RouterPresenter>()

    /**
     * Both this and presenter read the same Lazy, so they return one shared instance.
     */
    private val routerService: RouterPresenter
        get() = routerLazy.value

    /** The same presenter, under the name the shared click listener reads (getPresenter). */
    val presenter: RouterPresenter
        get() = routerLazy.value

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses below must only run while the
     * view exists.
     */
    private var binding: FragmentRouterContainerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_router_container,
            container, false)

        // Throws when a required child view is missing
        val binding = FragmentRouterContainerBinding.bind(rootView)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view tree.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attached after super.onStart, once the view exists, so callbacks can safely reach
        // binding.
        routerService.attach(this)
        DebugLog.d {
            "onStart"
        }
    }

    override fun onStop() {
        DebugLog.d {
            "onStop"
        }
        // Detached before super.onStop, mirroring the order in onStart.
        routerService.detach()
        super.onStop()
    }

    /**
     * The casts require the host to be MainActivity, an AppCompatActivity; any other host throws
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText(
            getString(R.string.router_fragment_title))
        (requireActivity() as MainActivity).setButtonBackVisible(true)
        binding!!.run {
            // Retry only asks the presenter to reload; switching the flipper back to content
            // happens later in showContent.
            includeErrorLayoutRouter.buttonRetry.setOnClickListener {
                routerService.reload()
            }

            includeFragmentRouter.run {
                // The first argument selects the channel, matching the bit order decoded in
                // setRouterState: channels 1 to 4 are 0 to 3.
                routerChannel1.setOnRouterCustomViewClickListener { value ->
                    routerService.sendRouterBtCommand(0, value)
                }

                routerChannel2.setOnRouterCustomViewClickListener { value ->
                    routerService.sendRouterBtCommand(1, value)
                }

                routerChannel3.setOnRouterCustomViewClickListener { value ->
                    routerService.sendRouterBtCommand(2, value)
                }

                routerChannel4.setOnRouterCustomViewClickListener { value ->
                    routerService.sendRouterBtCommand(3, value)
                }
            }
        }
    }

    /**
     * Only the activity progress indicator changes here; the shimmer is driven separately by
     * showLoading and showContent.
     */
    override fun setLoading(loading: Boolean) {
        // Show loading indication
        DebugLog.d { "showIsLoading = $loading" }
        (requireActivity() as MainActivity).setProgressVisible(loading)
    }

    /**
     * Switches the flipper to the router content child and stops the shimmer that showLoading
     * started.
     */
    override fun showContent() {
        binding!!.run {
            // Show main container
            viewFlipper.showChild(includeFragmentRouter.root)
            root.hideShimmer()
        }
    }

    override fun showLoading() {
        binding!!.root.showShimmer(true)
    }

    /**
     * All four channels stop taking clicks. withLoading also shows the progress indicator, and
     * unlockControls always hides it again.
     */
    override fun lockControls(
        withLoading: Boolean
    ) = with(binding!!.includeFragmentRouter) {
        routerChannel1.viewClickable = false
        routerChannel2.viewClickable = false
        routerChannel3.viewClickable = false
        routerChannel4.viewClickable = false
        if (withLoading) {
            setLoading(true)
        }
    }

    override fun setRouterState(
        router: RouterState
    ) = with(binding!!.includeFragmentRouter) {
        val routerValue = router.bin.toInt()
        // Each channel takes two bits of the router byte
        fun byteValue(index: Int): Int = (routerValue shr index) and 3
        // Masking with 3 keeps each value in 0..3, and bits above 7 are never read. For example,
        // 0xB4 (10 11 01 00) gives channel 1 = 0, channel 2 = 1, channel 3 = 3 and channel 4 = 2.
        routerChannel1.valueSelected = byteValue(0)
        routerChannel2.valueSelected = byteValue(2)
        routerChannel3.valueSelected = byteValue(4)
        routerChannel4.valueSelected = byteValue(6)
    }

    /**
     * Restores clicks on all channels and always calls setLoading(false), even if the lock did not
     * show loading.
     */
    override fun unlockControls() = with(binding!!.includeFragmentRouter) {
        routerChannel1.viewClickable = true
        routerChannel2.viewClickable = true
        routerChannel3.viewClickable = true
        routerChannel4.viewClickable = true
        setLoading(false)
    }

    override fun logMessage(message: String) {
        DebugLog.d { message }
    }
}
