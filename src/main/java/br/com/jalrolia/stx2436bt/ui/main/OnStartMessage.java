/*
 * Supplies the fixed log text "onStart" through the shared INSTANCE. invoke throws if the LogEvent
 * argument is null, and otherwise ignores it.
 */
package br.com.jalrolia.stx2436bt.ui.main;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OnStartMessage extends Lambda implements Function1 {
    public static final OnStartMessage INSTANCE = new OnStartMessage();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LogEvent) obj, "it");
        return "onStart";
    }

    public OnStartMessage() {
        super(1);
    }
}
