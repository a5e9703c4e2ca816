package br.com.jalrolia.stx2436bt.ui.view;

import a4.i_2;

import android.view.KeyEvent;

import g9.l_2;

import h9.j_2;

import logging.LogEvent;

/**
 * Builds the onKeyPreIme log line for BetterEditTextClearFocus from the stored key code and event.
 */
public final class ClearFocusKeyPreImeLogAction extends j_2 implements l_2 {
    public final int keyCode;
    public final KeyEvent event;

    public ClearFocusKeyPreImeLogAction(int keyCode, KeyEvent keyEvent) {
        super(1);
        this.keyCode = keyCode;
        this.event = keyEvent;
    }

    @Override // g9.l_2
    public final Object j(Object obj) {
        StringBuilder builder = i_2.g((LogEvent) obj, "it", "onKeyPreIme:keCode = ");
        builder.append(this.keyCode);
        builder.append(":event = ");
        builder.append(this.event);
        return builder.toString();
    }
}
