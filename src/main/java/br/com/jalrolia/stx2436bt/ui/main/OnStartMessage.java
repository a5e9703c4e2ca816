package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Lazy log message for onStart; it requires a non-null event and returns the callback name.
 */
public final class OnStartMessage extends LambdaBase implements OneArgFunction {
    public static final OnStartMessage INSTANCE = new OnStartMessage();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((LogEvent) obj, "it");
        return "onStart";
    }

    public OnStartMessage() {
        super(1);
    }
}
