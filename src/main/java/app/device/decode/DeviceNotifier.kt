/*
 * Declares the single call to make before an update begins.
 */
package app.device.decode

/** Tells the device that a firmware update is about to start. */
interface DeviceNotifier {
    suspend fun notifyOadProcess()
}
