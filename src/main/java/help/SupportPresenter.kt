/*
 * Fills the help screen with three version numbers read from the information characteristic, with
 * shimmers shown while the read runs. Each attach makes a new main scope, and each detach cancels
 * it, which stops a read still pending when the screen goes away.
 */
package help

import app.base.BasePresenter
import app.bluetooth.OadFlagState
import device.dsp.decodeInfo
import gatt.GattCharacteristics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Shows the versions the device reports in its information record. */
class SupportPresenter(private val repository: OadFlagState) : BasePresenter<HelpSupport>() {

    private lateinit var mainScope: CoroutineScope

    override fun onViewAttached() {
        view?.log("SupportPresenter - onViewAttached")
        view?.startShimmers()
        mainScope = MainScope()
        mainScope.launch {
            // A null read and a null decode both leave info null.
            val info = repository.readCharacteristic(GattCharacteristics.INFO_UUID)?.let { decodeInfo(it) }
            view?.log("SupportPresenter - info = $info")
            // Without decoded info the version fields are left unset; only the shimmers stop.
            if (info != null) {
                view?.setFirmwareVersion(info.stxFirmwareVersion.toString())
                view?.setStackVersion(info.stxStackVersion.toString())
                view?.setDspVersion(info.dspFirmwareVersion.toString())
            }
            // This runs whether or not info was decoded, so the shimmers end after every read that
            // finishes.
            view?.stopShimmers()
        }
    }

    override fun onViewDetached() {
        view?.log("SupportPresenter - onViewDetached")
        mainScope.cancel()
    }
}
