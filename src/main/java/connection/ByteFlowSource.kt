/*
 * ConnectionPresenter calls exactly one of these three methods for each connection state it
 * receives.
 */
package connection

import app.base.BaseView

/** The activity's Bluetooth indicator. */
interface ByteFlowSource : BaseView {
    fun showBluetoothOn()

    fun showBluetoothOff()

    fun showDemoMode()
}
