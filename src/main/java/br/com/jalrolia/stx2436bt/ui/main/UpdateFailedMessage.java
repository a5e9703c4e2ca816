package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecks;

/**
 * Lazy log message for an update failure; it checks that the log event is non-null and returns
 * fixed text.
 */
public final class UpdateFailedMessage extends LambdaBase implements OneArgFunction {
    public static final UpdateFailedMessage INSTANCE = new UpdateFailedMessage();

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull((LogEvent) obj, "it");
        return "app updated failed";
    }

    public UpdateFailedMessage() {
        super(1);
    }
}
