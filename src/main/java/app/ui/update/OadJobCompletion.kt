/*
 * Sets the presenter's job to null for any cause, whether null, a timeout or a cancellation.
 */
package app.ui.update

/** Clears the presenter's progress watchdog once it ends, by timeout or cancellation. */
internal class OadJobCompletion(private val presenter: UpdatePresenter) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        presenter.job = null
    }
}
