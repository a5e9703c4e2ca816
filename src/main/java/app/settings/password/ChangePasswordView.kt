/*
 * Declares the feedback the password presenter gives: success, demonstration, digit-count and
 * retry messages, the pending state, loading, and whether confirm can be pressed.
 */
package app.settings.password

import app.base.BaseView

/** The change-password dialog. */
interface ChangePasswordView : BaseView {
    fun showSuccessMessage()

    fun showDemoMessage()

    /** Both passwords must be six digits. */
    fun showTypeDigitsMessage()

    fun showTryAgainMessage()

    /** The device has the request and has not answered yet. */
    fun showPending()

    fun setLoading(loading: Boolean)

    fun setConfirmEnabled(enabled: Boolean)
}
