/*
 * Declares what the rename presenter and its coroutine ask of the dialog: the name shown, the
 * loading state, and the success and demonstration messages.
 */
package app.settings.devicename

import app.base.BaseView

/** The rename-device dialog. */
interface ChangeDeviceNameView : BaseView {
    fun setName(name: String)

    fun setLoading(loading: Boolean)

    fun showSuccessMessage()

    fun showDemoMessage()
}
