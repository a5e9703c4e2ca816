/*
 * Displays and edits a device's DSP output levels: one master level, with a seek bar, a +/- editor
 * and a mute button, plus four channel controls. The fragment is the passive view for
 * LevelPresenter, which pushes state into it through renderLevel, the text and mute setters, and
 * showLoading/showContent. User input flows the other way: the master seek bar and editor call
 * presenter.updateMasterLevel, and each channel view reports to its own listener object, which
 * holds this fragment. enableControls and disableControls add or remove those input paths and
 * toggle the activity's progress indicator.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.soldevia.crossover.FragmentClickListener
import app.delay.LevelButtonClickListener
import soldevia.level.LevelPresenter
import soldevia.level.LevelView
import br.com.jalrolia.stx2436bt.ui.main.MainActivity
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView
import br.com.jalrolia.stxbt.R
import br.com.jalrolia.stxbt.databinding.FragmentLevelContainerBinding
import device.dsp.Level
import logging.DebugLog
import org.koin.android.ext.android.inject
import util.showChild

class LevelFragment : Fragment(), LevelView {

    /**
     * Injected lazily, so the presenter is first resolved in onStart when attachView runs.
     */
    val presenter: LevelPresenter by inject()

    /**
     * Non-null only between onCreateView and onDestroyView, and every view method uses it with !!,
     * so the presenter must not call this view outside that window.
     */
    var binding: FragmentLevelContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLevelContainerBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both casts throw if the fragment is hosted by an activity that is not a MainActivity or
        // an AppCompatActivity.
        var activity = this.activity as AppCompatActivity
        activity.supportActionBar?.hide()
        var activity1 = (requireActivity() as MainActivity)
        activity1.showStatusText(getString(R.string.level_fragment_title))
        (requireActivity() as MainActivity).setButtonBackVisible(true)

        binding!!.includeErrorLayoutLevel.buttonMainMenu.setOnClickListener(
            FragmentClickListener(1, this)
        )

        // Each channel view gets a separate listener type, so a change is routed by which object
        // receives it rather than by a channel index.
        binding!!.includeFragmentLevel.levelControlsCh0.setOnLevelCustomViewChangedListener(LevelViewListener(this))
        binding!!.includeFragmentLevel.levelControlsCh1.setOnLevelCustomViewChangedListener(LevelOutput1Listener(this))
        binding!!.includeFragmentLevel.levelControlsCh2.setOnLevelCustomViewChangedListener(LevelOutput2Listener(this))
        binding!!.includeFragmentLevel.levelControlsCh3.setOnLevelCustomViewChangedListener(LevelOutput3Listener(this))

        // The numeric fields only display values; changes come from the seek bars and buttons.
        binding!!.includeFragmentLevel.buttonEdition.setEditTextClickable(false)
        binding!!.includeFragmentLevel.levelControlsCh0.setEditTextClickable(false)
        binding!!.includeFragmentLevel.levelControlsCh1.setEditTextClickable(false)
        binding!!.includeFragmentLevel.levelControlsCh2.setEditTextClickable(false)
        binding!!.includeFragmentLevel.levelControlsCh3.setEditTextClickable(false)
    }

    override fun onStart() {
        super.onStart()
        // Attach and detach are paired with onStart and onStop, so presenter updates arrive only
        // while the fragment is visible.
        presenter.attachView(this)

        DebugLog.d { "onStart" }
    }

    override fun onStop() {
        DebugLog.d { "onStop" }
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroyView() {
        // Clearing the binding here avoids holding the destroyed view hierarchy after the fragment
        // outlives its view, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    /**
     * Master level is shown as a percentage, channel levels below in dB.
     */
    override fun setMasterLevelText(level: Byte) {
        binding!!.includeFragmentLevel.buttonEdition.setTextEditValue("${level.toInt()} %")
    }

    override fun showLoading() {
        binding!!.root.startShimmer()
    }

    override fun setChannelFourMuted(value: Boolean) {
        // The mute flag is passed negated, so the view receives the opposite of the presenter's
        // value; the same holds for every set*Muted method here.
        binding!!.includeFragmentLevel.levelControlsCh3.setButtonLevelIsMuted(!value)
    }

    override fun renderLevel(level: Level) {
        DebugLog.d { "showLevel = $level" }

        // Sets the seek bar without a user touch, so onProgressChanged sees fromUser false and
        // sends nothing back to the presenter.
        binding!!.includeFragmentLevel.seekbarMainLevel.progress = level.levelMaster.toInt()
        binding!!.includeFragmentLevel.levelControlsCh0.setSeekBarLevel(level.levelOut0)
        binding!!.includeFragmentLevel.levelControlsCh1.setSeekBarLevel(level.levelOut1)
        binding!!.includeFragmentLevel.levelControlsCh2.setSeekBarLevel(level.levelOut2)
        binding!!.includeFragmentLevel.levelControlsCh3.setSeekBarLevel(level.levelOut3)
    }

    override fun setChannelFourLevel(level: Byte) {
        binding!!.includeFragmentLevel.levelControlsCh3.setTextLevel("${level.toInt()} dB")
    }

    override fun logMessage(message: String) {
        DebugLog.d { message }
    }

    override fun setChannelThreeMuted(value: Boolean) {
        binding!!.includeFragmentLevel.levelControlsCh2.setButtonLevelIsMuted(!value)
    }

    override fun setMasterMuted(value: Boolean) {
        binding!!.includeFragmentLevel.buttonLevel.setMuted(!value)
    }

    override fun setChannelThreeLevel(level: Byte) {
        binding!!.includeFragmentLevel.levelControlsCh2.setTextLevel("${level.toInt()} dB")
    }

    override fun showContent() {
        // Switches the flipper from the error layout to the level controls and then hides the
        // shimmer, which stops it too.
        binding!!.viewFlipper.showChild(
            binding!!.includeFragmentLevel.root)
        binding!!.root.hideShimmer()
    }

    override fun setChannelOneLevel(level: Byte) {
        binding!!.includeFragmentLevel.levelControlsCh0.setTextLevel("${level.toInt()} dB")
    }

    override fun setChannelTwoLevel(level: Byte) {
        binding!!.includeFragmentLevel.levelControlsCh1.setTextLevel("${level.toInt()} dB")
    }

    /**
     * Clearing the listeners leaves the controls visible but inert. The progress indicator is
     * shown only when value is true, so a caller can lock input without a spinner.
     */
    override fun disableControls(value: Boolean) {
        binding!!.includeFragmentLevel.buttonLevel.setOnClickListener(null)

        binding!!.includeFragmentLevel.buttonEdition.setOnButtonEditionCustomViewClickListener(null)

        binding!!.includeFragmentLevel.seekbarMainLevel.setOnSeekBarChangeListener(null)

        binding!!.includeFragmentLevel.levelControlsCh0.setViewClickable(false)
        binding!!.includeFragmentLevel.levelControlsCh1.setViewClickable(false)
        binding!!.includeFragmentLevel.levelControlsCh2.setViewClickable(false)
        binding!!.includeFragmentLevel.levelControlsCh3.setViewClickable(false)

        if (value) setLoading(true)
    }

    override fun setChannelOneMuted(value: Boolean) {
        binding!!.includeFragmentLevel.levelControlsCh0.setButtonLevelIsMuted(!value)
    }

    override fun enableControls() {
        // Restores the listeners that disableControls removed and always hides the progress
        // indicator.
        binding!!.includeFragmentLevel.buttonLevel.setOnClickListener(LevelButtonClickListener(2, this))

        binding!!.includeFragmentLevel.buttonEdition
            .setOnButtonEditionCustomViewClickListener(buttonEditionListener)

        binding!!.includeFragmentLevel.seekbarMainLevel.setOnSeekBarChangeListener(seekBarListener)

        binding!!.includeFragmentLevel.levelControlsCh0.setViewClickable(true)
        binding!!.includeFragmentLevel.levelControlsCh1.setViewClickable(true)
        binding!!.includeFragmentLevel.levelControlsCh2.setViewClickable(true)
        binding!!.includeFragmentLevel.levelControlsCh3.setViewClickable(true)

        setLoading(false)
    }

    override fun setChannelTwoMuted(value: Boolean) {
        binding!!.includeFragmentLevel.levelControlsCh1.setButtonLevelIsMuted(!value)
    }

    override fun setLoading(value: Boolean) {
        DebugLog.d { "showIsLoading = $value" }
        (requireActivity() as MainActivity).setProgressVisible(value)
    }

    val buttonEditionListener = object : ButtonEditionCustomView.OnButtonEditionCustomViewClickListener {
        // The editor reports its + button as onDecreaseClick and its - button as onIncreaseClick.
        override fun onDecreaseClick() {

            val levelPresenter = presenter
            levelPresenter.view?.logMessage("LevelPresenter - updateMasterLevelPlus")
            // Reads the presenter's cached settings, so levelSettings must already be loaded
            // before the editor is enabled. For example, 100 becomes 101 and is not sent.
            var newLevel = levelPresenter.levelSettings!!.levelMaster.plus(1).toByte()

            // Master level is kept within 0..100
            if (newLevel <= 100) {
                levelPresenter.updateMasterLevel(newLevel, true)
            }
        }

        override fun onIncreaseClick() {
            val levelPresenter = presenter
            levelPresenter.view?.logMessage("LevelPresenter - updateMasterLeverMinus")
            var newLevel = levelPresenter.levelSettings!!.levelMaster.minus(1).toByte()
            // Lower bound of the same range: 0 becomes -1, which is not sent.
            if (newLevel >= 0) {
                levelPresenter.updateMasterLevel(newLevel, true)
            }
        }

        override fun onTextChanged(value: String) {
        }

    }

    val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only touch-driven changes are handled, which keeps renderLevel from sending values
            // back to the presenter.
            if (fromUser) {
                // While dragging, the level is sent with false, through the presenter's callChart
                // block.
                presenter.callChart {
                    presenter.updateMasterLevel(seekBar.progress.toByte(), false)
                }

                // The label updates on every step of a drag, without waiting for the presenter to
                // respond.
                setMasterLevelText(seekBar.progress.toByte())
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // When the finger lifts, the final position is sent once more with true, so the last
            // value reaches the presenter in the same form the editor buttons use.
            presenter.updateMasterLevel(seekBar.progress.toByte(), true)
        }
    }

    companion object {
        const val DEFAULT_LEVEL_CODE = 0
    }

}
