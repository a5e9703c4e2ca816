package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Lazy log message for onCreate; it requires a non-null event and returns the callback name.
 */
public final class OnCreateMessage extends LambdaBase implements OneArgFunction {
    public static final OnCreateMessage INSTANCE = new OnCreateMessage();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((LogEvent) obj, "it");
        return "onCreate";
    }

    public OnCreateMessage() {
        super(1);
    }
}
