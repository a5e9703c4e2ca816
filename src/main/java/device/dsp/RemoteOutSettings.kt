package device.dsp

/**
 * The sequencer (remote out) record, address 0x25: byte 0 holds the three sequencer outputs in
 * bits 0 to 2, byte 1 the time in half seconds.
 */
data class RemoteOutSettings(
    @JvmField val sequencerCh1: Boolean,
    @JvmField val sequencerCh2: Boolean,
    @JvmField val sequencerCh3: Boolean,
    @JvmField val remoteTime: Int,
)
