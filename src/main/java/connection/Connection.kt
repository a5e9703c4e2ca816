/*
 * Negotiates the MTU for one GATT connection, one request at a time. requestMtu holds a mutex,
 * starts the request on the given dispatcher, then suspends on the peripheral's mtuResults channel
 * for the reply and returns the negotiated size or throws.
 */
package connection

import android.bluetooth.BluetoothGatt
import gatt.Operation
import gatt.Peripheral
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger
import logging.LoggingConfig
import kotlin.coroutines.CoroutineContext

internal class Connection(
    parentContext: CoroutineContext,
    private val gatt: BluetoothGatt,
    private val dispatcher: CoroutineDispatcher,
    val peripheral: Peripheral,
    loggingConfig: LoggingConfig,
    private val connectionState: () -> Unit,
) {
    init {
        peripheral.listener = PeripheralCallback(this)
    }

    private val scope = CoroutineScope(parentContext + Job(parentContext[Job]))

    private val logger = Logger(loggingConfig, tag = "Kable/Connection", identifier = gatt.device.address)

    var currentOperation: Deferred<Operation>? = null

    private val mutex = Mutex()

    /**
     * The lock keeps a second caller from taking the reply meant for the first.
     */
    suspend fun requestMtu(mtu: Int): Int = mutex.withLock {

        withContext(dispatcher) {
            // A false return means no request was sent, so no reply is awaited.
            if (!gatt.requestMtu(mtu)) {
                throw RequestMtuFailedException()
            }
        }

        // A connection lost while waiting for the MTU result is rethrown wrapped
        val result = try {
            peripheral.mtuResults.receive()
        } catch (e: ConnectionLostException) {
            throw ConnectionLostException(cause = e)
        }

        // Any status other than GATT_SUCCESS throws with the result's text.
        if (result.status == BluetoothGatt.GATT_SUCCESS) {
            result.mtu
        } else {
            throw MtuRequestException(result.toString())
        }

    }

}
