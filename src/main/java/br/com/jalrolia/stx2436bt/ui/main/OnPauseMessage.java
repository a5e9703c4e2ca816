package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Lazy log message for onPause; it requires a non-null event and returns the callback name.
 */
public final class OnPauseMessage extends LambdaBase implements OneArgFunction {
    public static final OnPauseMessage INSTANCE = new OnPauseMessage();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((LogEvent) obj, "it");
        return "onPause";
    }

    public OnPauseMessage() {
        super(1);
    }
}
