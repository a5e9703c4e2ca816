package app.soldevia.router

import app.base.BaseView
import device.dsp.RouterState

/** The router screen: the source (A, B or both) of each of the four outputs. */
interface RouterLog : BaseView {
    /** Shows or hides the activity's progress. */
    fun setLoading(loading: Boolean)

    /** Shows the placeholder while the router is read. */
    fun showLoading()

    /** Shows the controls in place of the placeholder. */
    fun showContent()

    /** Takes input away from the outputs, and shows the progress too when [withLoading] is true. */
    fun lockControls(withLoading: Boolean)

    /** Gives input back and hides the progress. */
    fun unlockControls()

    /** [RouterState.bin] holds the two-bit source of each output. */
    fun setRouterState(router: RouterState)
}
