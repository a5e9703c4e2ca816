/*
 * Declares what the tone presenter drives on its screen: loading and locking, error prompts, and
 * the switch, gain, chart point and frequency values, with texts passed ready-formatted.
 */
package presenter.tone

import app.base.BaseView

/** The test-tone screen. */
interface ToneView : BaseView {
    fun setLoadingIndicator(showIsLoading: Boolean)

    fun showFrequencyError()

    fun showGainError()

    fun setSwitchChecked(checked: Boolean)

    /** Moves the chart's point to [gain], on the chart's 0..600 scale. */
    fun setPointGain(gain: Short)

    fun setGain(gain: String)

    fun lockControls(showLoading: Boolean)

    fun unlockControls()

    fun hideLoading()

    fun showLoading()

    fun setFrequency(frequency: String)
}
