/*
 * A log-message builder that captures the key code BetterEditTextClearFocus.onKeyUp receives, once
 * per key-up. invoke casts its argument to LogEvent, starts a builder through
 * StringBuilders.startWith with the key-up prefix, and appends the code.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import text.StringBuilders;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.LogEvent;

public final class ClearFocusKeyUpLogAction extends Lambda implements Function1 {
    public final int keyCode;

    public ClearFocusKeyUpLogAction(int keyCode) {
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
