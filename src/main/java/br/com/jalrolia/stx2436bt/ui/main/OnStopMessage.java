package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Lazy log message for onStop; it requires a non-null event and returns the callback name.
 */
public final class OnStopMessage extends LambdaBase implements OneArgFunction {
    public static final OnStopMessage INSTANCE = new OnStopMessage();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((LogEvent) obj, "it");
        return "onStop";
    }

    public OnStopMessage() {
        super(1);
    }
}
