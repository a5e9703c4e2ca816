package soldevia.level

import device.dsp.Level
import kotlinx.coroutines.flow.FlowCollector

class LevelWatchLevelCollector(private val presenter: LevelPresenter): FlowCollector<Level> {

    /**
     * Every field goes to the view before levelSettings is replaced, and progress hides only after
     * the first level arrives.
     */
    override suspend fun emit(value: Level) = with(value) {

        presenter.apply {
            view?.run {
                setLevel(levelVal = value)
                setMasterLevel(levelMaster)
                // Output levels arrive shifted up by 45
                setOutput0Level((levelOut0 - 45).toByte())
                setOutput1Level((levelOut1 - 45).toByte())
                setOutput2Level((levelOut2 - 45).toByte())
                setOutput3Level((levelOut3 - 45).toByte())
                // Each bit of the status byte is a separate flag
                setStatusBit0(status.toInt() and 0x01 == 0x01)
                setStatusBit1(status.toInt().shr(1) and 0x01 == 0x01)
                setStatusBit2(status.toInt().shr(2) and 0x01 == 0x01)
                setStatusBit3(status.toInt().shr(3) and 0x01 == 0x01)
                setStatusBit4(status.toInt().shr(4) and 0x01 == 0x01)
                log("LevelPresenter - watchLevel Ok")
                hideProgress()
                log("LevelPresenter - enableGestures")
                enableGestures()
            }
        }
        // Stored even with no view attached, so the presenter always keeps the latest level.
        presenter.levelSettings = value
    }
}
