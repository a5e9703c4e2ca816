package app.soldevia.crossover

import presets.PresetTable
import device.dsp.Crossover

/**
 * Builds a type-7 crossover for one channel, either from the current filters or from a row of
 * PresetTable, and writes it through the repository.
 */
class CrossoverUpdatePresetCoroutine (
    private val presenter: CrossoverPresenter
) {
    suspend operator fun invoke(
            channel: Int,
            preset: Byte
    ) {
        (presenter.view as? CrossoverView)?.showError("CrossoverPresenter - createCrossoverWithPreset")
        // Preset 11 needs filters[channel] already set, or the !! throws; other presets need a
        // PresetTable row for the preset.
        val crossoverWithPreset =
                if (preset == 11.toByte()) {
                    // preset 11 keeps the current filters and only switches the type
                    presenter.filters[channel]!!.copy(
                            type = 7
                    )
                } else {
                    // Row layout as read here: [0] hpf2Type, [1] lpf2Frequency, [2] lpf2Type, [3]
                    // hpf2Frequency.
                    Crossover(
                            type = 7,
                            lpf2Frequency = (PresetTable.presets[preset.toInt()]!![1]).toShort(),
                            hpf2Frequency = (PresetTable.presets[preset.toInt()]!![3]).toShort(),
                            hpf2Type = (PresetTable.presets[preset.toInt()]!![0]).toByte(),
                            lpf2Type = (PresetTable.presets[preset.toInt()]!![2]).toByte(),
                            lpfPreset = preset,
                            channel = (11 + channel).toByte()
                    )
                }
        presenter.repository.writeCrossover(channel, crossoverWithPreset)
    }
}
