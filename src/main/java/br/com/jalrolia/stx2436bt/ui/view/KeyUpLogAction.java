/*
 * A log-message builder that captures the key code BetterEditText.onKeyUp receives. invoke casts
 * its argument to LogEvent, starts a builder through StringBuilders.startWith with the key-up
 * prefix, and appends the code. It yields the same text as ClearFocusKeyUpLogAction.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import text.StringBuilders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.LogEvent;

public final class KeyUpLogAction extends Lambda implements Function1 {
    public final int keyCode;

    public KeyUpLogAction(int keyCode) {
        super(1);
        this.keyCode = keyCode;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        StringBuilder builder = StringBuilders.startWith((LogEvent) obj, "it", "onKeyUp:KeyCode = ");
        builder.append(this.keyCode);
        return builder.toString();
    }
}
