/*
 * Supplies the fixed log text "app updated failed" through the shared INSTANCE. invoke throws if
 * the LogEvent argument is null, and otherwise ignores it.
 */
package br.com.jalrolia.stx2436bt.ui.main;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailedMessage extends Lambda implements Function1 {
    public static final UpdateFailedMessage INSTANCE = new UpdateFailedMessage();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LogEvent) obj, "it");
        return "app updated failed";
    }

    public UpdateFailedMessage() {
        super(1);
    }
}
