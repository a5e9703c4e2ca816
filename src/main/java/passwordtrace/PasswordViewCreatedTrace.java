/*
 * Supplies the fixed text "onViewCreated" to DebugLog for the change-password dialog, as a Kotlin
 * function object of one argument.
 */
package passwordtrace;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LogEvent;

/**
 * Log message of the change-password dialog's onViewCreated; one shared instance.
 */
public final class PasswordViewCreatedTrace extends Lambda implements Function1 {
    public static final PasswordViewCreatedTrace INSTANCE = new PasswordViewCreatedTrace();

    public PasswordViewCreatedTrace() {
        // Arity 1 is needed so this can stand where DebugLog expects a Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        // A null or non-LogEvent argument throws before the text is returned.
        Intrinsics.checkNotNullParameter((LogEvent) event, "it");
        return "onViewCreated";
    }
}
