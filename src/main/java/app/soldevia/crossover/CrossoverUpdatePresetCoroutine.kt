/*
 * Builds a crossover for one channel from a preset number and writes it to the repository. Preset
 * 11 reuses the channel's stored crossover, while any other preset is filled in from PresetTable.
 * Either way the written crossover carries index 7.
 */
package app.soldevia.crossover

import presets.PresetTable
import device.dsp.Crossover
import device.dsp.copy

class CrossoverUpdatePresetCoroutine (
    private val presenter: CrossoverPresenter
) {
    suspend operator fun invoke(
            channel: Int,
            preset: Byte
    ) {
        (presenter.view as? CrossoverView)?.showError("CrossoverPresenter - createCrossoverWithPreset")
        val crossoverWithPreset =
                if (preset == 11.toByte()) {
                    // preset 11 keeps the current filters and only switches the type
                    presenter.filters[channel]!!.copy(
                            index = 7
                    )
                } else {
                    // Fields come from the preset's table row in the order 3, 0, 1, 2, followed by
                    // the preset number and 11 + channel, so channel 2 gets 13 as its last field.
                    // A preset with no table entry throws at the `!!`.
                    Crossover(
                            7,
                            (PresetTable.presets[preset.toInt()]!![3]).toShort(),
                            (PresetTable.presets[preset.toInt()]!![0]).toByte(),
                            (PresetTable.presets[preset.toInt()]!![1]).toShort(),
                            (PresetTable.presets[preset.toInt()]!![2]).toByte(),
                            preset,
                            (11 + channel).toByte()
                    )
                }
        presenter.repository.writeCrossover(channel, crossoverWithPreset)
    }
}
