/*
 * A log-message builder that captures a key code and its event when BetterEditText.onKeyPreIme
 * creates it for DebugLog.log. invoke casts its argument to LogEvent, starts a builder through
 * StringBuilders.startWith, and appends the code and the event's toString text. It yields the same
 * text as ClearFocusKeyPreImeLogAction.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import text.StringBuilders;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.LogEvent;

public final class KeyPreImeLogAction extends Lambda implements Function1 {
    public final int keyCode;
    public final KeyEvent event;

    public KeyPreImeLogAction(int keyCode, KeyEvent keyEvent) {
        super(1);
        this.keyCode = keyCode;
        this.event = keyEvent;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        StringBuilder builder = StringBuilders.startWith((LogEvent) obj, "it", "onKeyPreIme:keCode = ");
        builder.append(this.keyCode);
        builder.append(":event = ");
        builder.append(this.event);
        return builder.toString();
    }
}
