/*
 * Writes a master level, with or without its status bit, through the presenter's level channel.
 */
package app.mainmenu

import app.device.decode.writeLimit
import device.dsp.Level

suspend fun MainMenuNewPresenter.updateMasterLevel(level: Level, writeStatus: Boolean) {
    masterLevelUseCase.writeLimit(limit = level, setStatus = writeStatus)
}
