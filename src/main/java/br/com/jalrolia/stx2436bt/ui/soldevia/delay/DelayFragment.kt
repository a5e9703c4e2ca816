/*
 * Shows the four delay channel controls and acts as the SaveLoadView for a Koin-injected
 * DelayPresenter. Each control reports to its own listener object, which calls back into
 * getViewModel() and scope. The presenter is attached in onStart and detached in onStop, and in
 * between it pushes seek bar progress, label text, loading state and input enabling through the
 * overrides here. The binding is valid only between onCreateView and onDestroyView. The coroutine
 * scope lives until onDestroy.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.delay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.delay.DelayPresenter
import app.delay.LevelButtonClickListener
import app.delay.SaveLoadView
import logging.DebugLog
import br.com.jalrolia.stxbt.databinding.FragmentDelayContainerBinding
import util.showChild
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject

class DelayFragment : Fragment(), SaveLoadView {

    /**
     * The presenter is resolved lazily through Koin on the first getViewModel() or presenter
     * access.
     */
    private val viewModelLazy: Lazy<DelayPresenter> = inject()

    private var _binding: FragmentDelayContainerBinding? = null
    /**
     * Throws if read while _binding is null, so every setter below must run only while the view
     * exists.
     */
    private val binding
        get() = _binding!!

    /**
     * Listeners use this scope for their 500 ms delayed sends. Cancelling it in onDestroy drops
     * any sends still pending.
     */
    val scope = MainScope()

    fun getViewModel(): DelayPresenter = viewModelLazy.value

    /** The same presenter, under the name the shared click listener reads (getPresenter). */
    val presenter: DelayPresenter
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //inflates fragment layout and set _binding
        _binding = FragmentDelayContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //make sure to dispose the binding object
        _binding = null
    }

    override fun onPause() {

        DebugLog.d { "onPause" }
        super.onPause()
    }

    override fun onResume() {

        DebugLog.d { "onResume" }

        super.onResume()
    }

    override fun onStart() {
        // Attaching before super.onStart and detaching in onStop keeps presenter calls into this
        // view within the started state, after onViewCreated has built the binding.
        getViewModel().attachView(this)
        DebugLog.d { "onStart" }
        super.onStart()
    }

    override fun onStop() {
        DebugLog.d { "onStop" }
        getViewModel().detachView()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.hide()
        (requireActivity() as MainActivity).showStatusText("Delay")
        (requireActivity() as MainActivity).setButtonBackVisible(true)
        // The retry button is tied to channel DEFAULT_CHANNEL and this fragment.
        binding.includeErrorLayoutDelay.buttonRetry.setOnClickListener(LevelButtonClickListener(DEFAULT_CHANNEL, this))
        // Channel listeners are created fresh on each view creation and hold a reference to this
        // fragment, not to the binding.
        binding.image.delayControlsChannel0.setOnDelayCustomViewChangedListener(DelayChannel0Listener(this))
        binding.image.delayControlsChannel1.setOnDelayCustomViewChangedListener(DelayChannel1Listener(this))
        binding.image.delayControlsChannel2.setOnDelayCustomViewChangedListener(DelayChannel2Listener(this))
        binding.image.delayControlsChannel3.setOnDelayCustomViewChangedListener(DelayChannel3Listener(this))
        binding.image.delayControlsChannel0.setEditTextClickable(false)
        binding.image.delayControlsChannel1.setEditTextClickable(false)
        binding.image.delayControlsChannel2.setEditTextClickable(false)
        binding.image.delayControlsChannel3.setEditTextClickable(false)
    }


    override fun showLoading() {
        // Switches the flipper to the controls group and stops the shimmer placeholder.
        binding.viewFlipper.showChild(binding.image.rootGroup)
        binding.shimmer.hideShimmer()
    }

    /**
     * Only restarts the shimmer. It does not switch the view flipper away from the controls group.
     */
    override fun hideLoading() {
        binding.shimmer.showShimmer(true)
    }


    override fun setChannel0Progress(progress: Short) {
        binding.image.delayControlsChannel0.setSeekBarProgress(progress)
    }

    override fun setChannel1Progress(progress: Short) {
        binding.image.delayControlsChannel1.setSeekBarProgress(progress)
    }

    override fun setChannel2Progress(progress: Short) {
        binding.image.delayControlsChannel2.setSeekBarProgress(progress)
    }

    override fun setChannel3Progress(progress: Short) {
        binding.image.delayControlsChannel3.setSeekBarProgress(progress)
    }

    override fun setChannel0Text(text: String) {
        binding.image.delayControlsChannel0.setTextValue(text)
    }

    override fun setChannel1Text(text: String) {
        binding.image.delayControlsChannel1.setTextValue(text)
    }

    override fun setChannel2Text(text: String) {
        binding.image.delayControlsChannel2.setTextValue(text)
    }

    override fun setChannel3Text(text: String) {
        binding.image.delayControlsChannel3.setTextValue(text)
    }

    companion object {
        /**
         * The listeners take their channel index as this value plus an offset, for example 0 + 1
         * for the second control.
         */
        const val DEFAULT_CHANNEL = 0;
    }

    /**
     * The progress indicator belongs to the hosting MainActivity, so this requires the fragment to
     * be attached to that activity.
     */
    override fun setLoading(isLoading: Boolean) {
        DebugLog.d { "showIsLoading = $isLoading" }
        (requireActivity() as MainActivity).setProgressVisible(isLoading)
    }
    
    /**
     * All four controls are disabled in every case. The flag only decides whether the activity
     * progress is switched on. With false, the current progress state is left unchanged.
     */
    override fun disableInputs(loading:Boolean) {
        binding.image.delayControlsChannel0.setViewClickable(false)
        binding.image.delayControlsChannel1.setViewClickable(false)
        binding.image.delayControlsChannel2.setViewClickable(false)
        binding.image.delayControlsChannel3.setViewClickable(false)
        if(loading)  setLoading(true)
    }

    /**
     * Unlike disableInputs, this always clears the activity progress, whatever state it was left
     * in.
     */
    override fun enableInputs() {
        binding.image.delayControlsChannel0.setViewClickable(true)
        binding.image.delayControlsChannel1.setViewClickable(true)
        binding.image.delayControlsChannel2.setViewClickable(true)
        binding.image.delayControlsChannel3.setViewClickable(true)
        setLoading(false)
    }


    /**
     * Logs a message.
     * @param s The message to be logged.
     */
    override fun logMessage(s: String) {
        DebugLog.d { s }
    }


}
