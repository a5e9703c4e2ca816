package app.remote

/** A setup kept on the phone could not be written, read or removed. */
class RemoteCallException(message: String, cause: Throwable? = null) : Exception(message, cause)
