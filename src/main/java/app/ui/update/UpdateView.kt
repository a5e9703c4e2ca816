/*
 * Operations the update screen offers: showing, hiding and setting progress, an exit prompt, a
 * timeout reaction and leaving the update.
 */
package app.ui.update

import app.base.BaseView

/** The firmware update screen of the Bluetooth module. */
interface UpdateView : BaseView {
    /** The share of the image sent, 0 to 100. */
    fun setProgress(progress: Int)

    fun exitOad()

    /** A second back press within three seconds leaves the update. */
    fun showExitPrompt()

    fun onOadTimeout()

    fun showProgress()

    fun hideProgress()
}
