/*
 * Declares the update screen's callbacks: progress percent, the back-press hint, and the
 * cancelled, finished, timeout and completed outcomes.
 */
package ui.updatedsp

import app.base.BaseView

/** The DSP firmware update screen. */
interface UpdateDspUiView : BaseView {
    /** The share of the image sent, 0 to 100. */
    fun showProgress(progress: Int)

    fun onUpdateCancelled()

    fun onUpdateFinished()

    /** A second back press within three seconds cancels the update. */
    fun showBackPressHint()

    fun showTimeoutError()

    fun showUpdateCompleted()
}
