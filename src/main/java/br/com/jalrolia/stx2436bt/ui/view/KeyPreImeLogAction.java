package br.com.jalrolia.stx2436bt.ui.view;

import a4.i_2;

import android.view.KeyEvent;

import g9.l_2;

import h9.j_2;

import logging.LogEvent;

/**
 * Builds the onKeyPreIme log line from the key code and the full key event given at construction.
 */
public final class KeyPreImeLogAction extends j_2 implements l_2 {
    public final int keyCode;
    public final KeyEvent event;

    public KeyPreImeLogAction(int keyCode, KeyEvent keyEvent) {
        super(1);
        this.keyCode = keyCode;
        this.event = keyEvent;
    }

    @Override // g9.l_2
    public final Object j(Object obj) {
        // The message prefix is copied exactly as written, spelling included.
        StringBuilder builder = i_2.g((LogEvent) obj, "it", "onKeyPreIme:keCode = ");
        builder.append(this.keyCode);
        builder.append(":event = ");
        builder.append(this.event);
        return builder.toString();
    }
}
