package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Lazy log message for onDestroy; it requires a non-null event and returns the callback name.
 */
public final class OnDestroyMessage extends LambdaBase implements OneArgFunction {
    public static final OnDestroyMessage INSTANCE = new OnDestroyMessage();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((LogEvent) obj, "it");
        return "onDestroy";
    }

    public OnDestroyMessage() {
        super(1);
    }
}
