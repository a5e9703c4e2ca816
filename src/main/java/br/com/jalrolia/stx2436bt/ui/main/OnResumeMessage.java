/*
 * Supplies the fixed log text "onResume" through the shared INSTANCE. invoke throws if the
 * LogEvent argument is null, and otherwise ignores it.
 */
package br.com.jalrolia.stx2436bt.ui.main;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OnResumeMessage extends Lambda implements Function1 {
    public static final OnResumeMessage INSTANCE = new OnResumeMessage();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LogEvent) obj, "it");
        return "onResume";
    }

    public OnResumeMessage() {
        super(1);
    }
}
