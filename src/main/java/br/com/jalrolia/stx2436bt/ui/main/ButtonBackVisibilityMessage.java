package br.com.jalrolia.stx2436bt.ui.main;

import functions.OneArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;

import text.StringHelpers;

/**
 * Builds the back-button log text only when the message is evaluated, for example
 * "updateButtonBackVisibility:enable = true".
 */
public final class ButtonBackVisibilityMessage extends LambdaBase implements OneArgFunction {
    public final boolean enable;

    // checks the argument and starts the message with the given prefix
    @Override
    public final Object invoke(Object obj) {
        return StringHelpers.checkedBuilder((LogEvent) obj, "it", "updateButtonBackVisibility:enable = ").append(enable).toString();
    }

    public ButtonBackVisibilityMessage(boolean enable) {
        super(1);
        this.enable = enable;
    }
}
