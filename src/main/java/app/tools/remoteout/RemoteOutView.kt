/*
 * Declares what the sequencer presenter sets: loading, content, visibility and enabled state, the
 * time text, and each output's switch.
 */
package app.tools.remoteout

import app.base.BaseView

/** The sequencer screen: its three outputs and the time between them. */
interface RemoteOutView : BaseView {
    fun onLoadingStarted()

    fun showContentLayout()

    fun setVisibleState(visible: Boolean)

    fun setEnabledState(enabled: Boolean)

    fun setTime(time: String)

    fun setSequencer01Checked(checked: Boolean)

    fun setSequencer02Checked(checked: Boolean)

    fun setSequencer03Checked(checked: Boolean)

    fun setLoadingState(loading: Boolean)

    fun hideLoading()

    /** The presenter's trace messages. */
    fun showError(message: String) = logMessage(message)
}
