/*
 * Builds and sends the equalizer write for a preset change through the presenter's schedule
 * channel, always with value true. Preset 12 keeps the current band gains and writes preset 0. Any
 * other id copies row presetId of EqualizerPresets.table into the 15 bands, column 0 to band25Hz
 * through column 14 to band16000Hz. Both cases set playStatus to 1, and presenter.equalizer must
 * be non-null.
 */
package app.equalizer

import util.EqualizerPresets
import app.device.decode.writeSchedule

internal class UpdatePresetCoroutine(
  private val presenter: GraphicEqualizerPresenter,
  private val presetId: Byte
) {
  suspend operator fun invoke() {
    val equalizerUseCase = presenter.equalizerUseCase
    // A snapshot of the presenter's cached state; the copy built below is written, but the
    // presenter's field is left as it was.
    val current = presenter.equalizer!!
    equalizerUseCase.writeSchedule(equalizer =
      when (presetId) {
        // Preset 12 keeps the user's own gains and writes them under preset 0.
        12.toByte() -> current.copy(
          playStatus = 1.toByte(),
          preset = 0.toByte()
        )
        else -> current.copy(
          playStatus = 1.toByte(),
          preset = presetId,
          band25Hz = EqualizerPresets.table[presetId.toInt()][0],
          band40Hz = EqualizerPresets.table[presetId.toInt()][1],
          band63Hz = EqualizerPresets.table[presetId.toInt()][2],
          band100Hz = EqualizerPresets.table[presetId.toInt()][3],
          band160Hz = EqualizerPresets.table[presetId.toInt()][4],
          band250Hz = EqualizerPresets.table[presetId.toInt()][5],
          band400Hz = EqualizerPresets.table[presetId.toInt()][6],
          band630Hz = EqualizerPresets.table[presetId.toInt()][7],
          band1000Hz = EqualizerPresets.table[presetId.toInt()][8],
          band1600Hz = EqualizerPresets.table[presetId.toInt()][9],
          band2500Hz = EqualizerPresets.table[presetId.toInt()][10],
          band4000Hz = EqualizerPresets.table[presetId.toInt()][11],
          band6300Hz = EqualizerPresets.table[presetId.toInt()][12],
          band10000Hz = EqualizerPresets.table[presetId.toInt()][13],
          band16000Hz = EqualizerPresets.table[presetId.toInt()][14]
        )
      }
    , value = true)
  }
}
