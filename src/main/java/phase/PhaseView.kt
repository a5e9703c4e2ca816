/*
 * Declares what the phase screen offers its presenter: a placeholder while reading, an input lock
 * with optional progress, and the phase bits to show.
 */
package phase

import app.base.BaseView
import device.dsp.Phase

/** The phase screen: a 0°/180° choice for each of the four outputs. */
interface PhaseView : BaseView {
    /** Shows the placeholder while the phase is read. */
    fun showLoading()

    /** Shows the outputs' controls in place of the placeholder. */
    fun hideLoading()

    /** Takes input away from the controls, and shows the progress too when [showLoading] is true. */
    fun lockControls(showLoading: Boolean)

    /** Gives input back to the controls and hides the progress. */
    fun unlockControls()

    /** Bit n of [Phase.phase] is the choice of output n. */
    fun showPhase(phase: Phase)

    /**
     * Shows or hides the progress alone; lockControls and unlockControls set it together with
     * input.
     */
    fun setProgressVisible(visible: Boolean)
}
