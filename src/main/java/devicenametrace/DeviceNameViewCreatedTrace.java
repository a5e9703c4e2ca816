/*
 * Supplies the fixed text "onViewCreated" to DebugLog for the rename dialog, as a Kotlin function
 * object that takes one argument.
 */
package devicenametrace;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LogEvent;

/**
 * Log message of the rename dialog's onViewCreated; one shared instance.
 */
public final class DeviceNameViewCreatedTrace extends Lambda implements Function1 {
    public static final DeviceNameViewCreatedTrace INSTANCE = new DeviceNameViewCreatedTrace();

    public DeviceNameViewCreatedTrace() {
        // Arity 1 matches Function1, the shape DebugLog.log takes.
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        // A null or non-LogEvent argument throws here, before any text is returned.
        Intrinsics.checkNotNullParameter((LogEvent) event, "it");
        return "onViewCreated";
    }
}
