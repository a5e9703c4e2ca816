// A call that names the parameters resolves here; one that does not goes to the member.
@file:Suppress("EXTENSION_SHADOWED_BY_MEMBER")

package app.device.decode

import device.dsp.GraphicEqualizer
import device.dsp.Level
import device.dsp.ToneSettings

// Kotlin calls the channels declared in Java as suspending functions, but may not name their
// parameters; these take the calls that do.

suspend fun LimitChannel.writeLimit(limit: Level, setStatus: Boolean) {
    // The call is positional, so it resolves to the Java member and not to this extension, because
    // a member always wins over an extension of the same signature.
    writeLimit(limit, setStatus)
}

/**
 * Same forwarding as writeLimit: the positional call below reaches the member.
 */
suspend fun ModeChannel.writeMode(mode: ToneSettings, forceWrite: Boolean) {
    writeMode(mode, forceWrite)
}

/**
 * Same forwarding: the positional call below reaches the member rather than recursing.
 */
suspend fun ScheduleChannel.writeSchedule(equalizer: GraphicEqualizer, value: Boolean) {
    writeSchedule(equalizer, value)
}
