package app.equalizer

import device.dsp.GraphicEqualizer

/**
 * The record copied as this package's coroutines write it: they name its index (which field the
 * device is to take) playStatus.
 */
internal fun GraphicEqualizer.copy(
    playStatus: Byte,
    preset: Byte = this.preset,
    band25Hz: Byte = this.band25Hz,
    band40Hz: Byte = this.band40Hz,
    band63Hz: Byte = this.band63Hz,
    band100Hz: Byte = this.band100Hz,
    band160Hz: Byte = this.band160Hz,
    band250Hz: Byte = this.band250Hz,
    band400Hz: Byte = this.band400Hz,
    band630Hz: Byte = this.band630Hz,
    band1000Hz: Byte = this.band1000Hz,
    band1600Hz: Byte = this.band1600Hz,
    band2500Hz: Byte = this.band2500Hz,
    band4000Hz: Byte = this.band4000Hz,
    band6300Hz: Byte = this.band6300Hz,
    band10000Hz: Byte = this.band10000Hz,
    band16000Hz: Byte = this.band16000Hz,
) = GraphicEqualizer(
    playStatus, preset, band25Hz, band40Hz, band63Hz, band100Hz, band160Hz, band250Hz, band400Hz, band630Hz,
    band1000Hz, band1600Hz, band2500Hz, band4000Hz, band6300Hz, band10000Hz, band16000Hz,
)
