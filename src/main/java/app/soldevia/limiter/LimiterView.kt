/*
 * Declares what the limiter presenter can set on its screen. Values arrive as ready text.
 * showLoading is the one member with a body, so a screen only needs setActivityLoading to support
 * it.
 */
package app.soldevia.limiter

import app.base.BaseView

/** The limiter screen of one output: threshold, attack, release, auto mode and the action icon. */
interface LimiterView : BaseView {
    /**
     * Threshold, attack and release arrive already formatted, so the screen shows them as given.
     */
    fun setThreshold(threshold: String)

    fun setAttack(attack: String)

    fun setRelease(release: String)

    /** Moves the chart's threshold point. */
    fun updateChart(value: Short)

    /** Shows whether the limiter of the output is acting. */
    fun setActionIcon(isOn: Boolean)

    /** Checks the auto switch; in auto mode attack and release take no input. */
    fun setAutoEnabled(enable: Boolean)

    /** Takes input away from the chart and the output choice, and shows the progress when [lockChart] is true. */
    fun lockControls(lockChart: Boolean)

    /** Gives input back and hides the progress. */
    fun unlockControls()

    fun setActivityLoading(loading: Boolean)

    /** The retry button's loading state: the screen shows it through [setActivityLoading]. */
    fun showLoading() = setActivityLoading(true)

    /** Shows the controls in place of the placeholder. */
    fun showContent()

    fun hideLoading()

    fun showThresholdError()

    fun showAttackError()

    fun showReleaseError()
}
