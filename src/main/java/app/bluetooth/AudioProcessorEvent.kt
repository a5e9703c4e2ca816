/*
 * Sealed and made of singletons, so a when over these five events can be exhaustive without an
 * else branch.
 */
package app.bluetooth

/** Connection events of an [AudioProcessor]. */
sealed class AudioProcessorEvent {
    object Initialized : AudioProcessorEvent()
    object Connected : AudioProcessorEvent()
    object Disconnected : AudioProcessorEvent()
    object Error : AudioProcessorEvent()
    object Unknown : AudioProcessorEvent()
}
