/*
 * Renders each Level reading on the view: output levels moved down by 45, mute flags taken from
 * the status bits, then content shown and controls enabled. The reading is stored as levelSettings
 * afterwards, whether or not a view is attached.
 */
package soldevia.level

import device.dsp.Level
import kotlinx.coroutines.flow.FlowCollector

class LevelWatchLevelCollector(private val presenter: LevelPresenter): FlowCollector<Level> {

    override suspend fun emit(value: Level) = with(value) {

        presenter.apply {
            view?.run {
                renderLevel(value)
                setMasterLevelText(levelMaster)
                // Output levels arrive shifted up by 45
                setChannelOneLevel((levelOut0 - 45).toByte())
                setChannelTwoLevel((levelOut1 - 45).toByte())
                setChannelThreeLevel((levelOut2 - 45).toByte())
                setChannelFourLevel((levelOut3 - 45).toByte())
                // Each bit of the status byte is a separate flag
                setMasterMuted(status.toInt() and 0x01 == 0x01)
                setChannelOneMuted(status.toInt().shr(1) and 0x01 == 0x01)
                setChannelTwoMuted(status.toInt().shr(2) and 0x01 == 0x01)
                setChannelThreeMuted(status.toInt().shr(3) and 0x01 == 0x01)
                setChannelFourMuted(status.toInt().shr(4) and 0x01 == 0x01)
                log("LevelPresenter - watchLevel Ok")
                showContent()
                log("LevelPresenter - enableGestures")
                enableControls()
            }
        }
        // Stored after rendering, so levelSettings holds the latest reading even when view is
        // null.
        presenter.levelSettings = value
    }
}
