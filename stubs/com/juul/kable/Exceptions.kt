/*
 * Stand-in for Kable's exceptions module (com.juul.kable:kable-exceptions), which the registry does
 * not serve: the exception classes that kable-core-android 0.33.0 creates, throws and catches,
 * with the (message, cause) constructors it calls. Written from those calls, not from Kable's source.
 */
package com.juul.kable

import java.io.IOException

open class BluetoothException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

class BluetoothDisabledException(message: String? = null, cause: Throwable? = null) : BluetoothException(message, cause)

class LocationManagerUnavailableException(message: String? = null, cause: Throwable? = null) : BluetoothException(message, cause)

open class NotReadyException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

open class NotConnectedException(message: String? = null, cause: Throwable? = null) : NotReadyException(message, cause)

class ConnectionLostException(message: String? = null, cause: Throwable? = null) : NotConnectedException(message, cause)

class ConnectionRejectedException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

class GattStatusException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
