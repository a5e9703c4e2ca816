/*
 * Throws a NullPointerException naming parameterName when event is null; otherwise returns a new
 * StringBuilder holding prefix.
 */
package text

import kotlin.jvm.internal.Intrinsics

/** The start of a log message that goes on with the value it names. */
object StringBuilders {
    @JvmStatic
    fun startWith(event: Any?, parameterName: String, prefix: String): StringBuilder {
        Intrinsics.checkNotNullParameter(event, parameterName)
        return StringBuilder(prefix)
    }
}
