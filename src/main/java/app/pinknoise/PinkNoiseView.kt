/*
 * Declares what the pink-noise presenter can ask of its screen: loading state, control locking,
 * the gain text and chart position, the switch and a gain toast.
 */
package app.pinknoise

import app.base.BaseView

/** The pink-noise screen. */
interface PinkNoiseView : BaseView {
    /** Moves the chart's points to [value], on the chart's 0..600 scale. */
    fun updateChartGain(value: Short)

    fun showLoading()

    fun hideLoading()

    fun lockControls(showLoading: Boolean)

    fun unlockControls()

    fun setGain(gain: String)

    fun setSwitchChecked(status: Boolean)

    fun setLoading(showLoading: Boolean)

    fun showGainToast()
}
