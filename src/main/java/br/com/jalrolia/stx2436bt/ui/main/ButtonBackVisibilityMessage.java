/*
 * Turns a back-button visibility request into debug-log text. The enable flag is captured when the
 * object is built and appended after a fixed prefix, so the text ends with true or false.
 */
package br.com.jalrolia.stx2436bt.ui.main;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;

import text.StringBuilders;

public final class ButtonBackVisibilityMessage extends Lambda implements Function1 {
    public final boolean enable;

    // checks the argument and starts the message with the given prefix
    @Override
    public final Object invoke(Object obj) {
        return StringBuilders.startWith((LogEvent) obj, "it", "updateButtonBackVisibility:enable = ").append(enable).toString();
    }

    public ButtonBackVisibilityMessage(boolean enable) {
        super(1);
        this.enable = enable;
    }
}
