/*
 * Declares what a presenter calls on the level screen: the loading placeholder, locking and
 * unlocking input, then one setter for each shown value of the master and of each of the four
 * outputs.
 */
package soldevia.level

import app.base.BaseView
import device.dsp.Level

/** The level screen: the master level and mute, and the level and mute of each output. */
interface LevelView : BaseView {
    /** Starts the placeholder while the levels are read. */
    fun showLoading()

    /** Shows the controls in place of the placeholder. */
    fun showContent()

    /** Shows or hides the activity's progress. */
    fun setLoading(value: Boolean)

    /** Takes input away from the controls, and shows the progress too when [value] is true. */
    fun disableControls(value: Boolean)

    /** Gives input back to the controls and hides the progress. */
    fun enableControls()

    /** Places the master and output seek bars. */
    fun renderLevel(level: Level)

    /**
     * The master level arrives as a raw Byte; the view formats the text.
     */
    fun setMasterLevelText(level: Byte)

    fun setMasterMuted(value: Boolean)

    /** The output levels, in dB. */
    fun setChannelOneLevel(level: Byte)

    fun setChannelTwoLevel(level: Byte)

    fun setChannelThreeLevel(level: Byte)

    fun setChannelFourLevel(level: Byte)

    /**
     * Mute flags, true for muted, one per output like the level setters.
     */
    fun setChannelOneMuted(value: Boolean)

    fun setChannelTwoMuted(value: Boolean)

    fun setChannelThreeMuted(value: Boolean)

    fun setChannelFourMuted(value: Boolean)
}
