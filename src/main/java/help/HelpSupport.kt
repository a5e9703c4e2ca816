/*
 * This is the view the support presenter drives: shimmers while loading, then three version
 * strings.
 */
package help

import app.base.BaseView

/** The help and support screen: the device's firmware, stack and DSP versions. */
interface HelpSupport : BaseView {
    fun startShimmers()

    fun stopShimmers()

    fun setDspVersion(version: String)

    fun setFirmwareVersion(version: String)

    fun setStackVersion(version: String)
}
