package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Lazy log message for onResume; it requires a non-null event and returns the callback name.
 */
public final class OnResumeMessage extends LambdaBase implements OneArgFunction {
    public static final OnResumeMessage INSTANCE = new OnResumeMessage();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((LogEvent) obj, "it");
        return "onResume";
    }

    public OnResumeMessage() {
        super(1);
    }
}
