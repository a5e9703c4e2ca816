package br.com.jalrolia.stx2436bt.ui.view;

import a4.i_2;

import g9.l_2;

import h9.j_2;

import logging.LogEvent;

/**
 * Builds the onKeyUp log line for BetterEditTextClearFocus from the stored key code.
 */
public final class ClearFocusKeyUpLogAction extends j_2 implements l_2 {
    public final int keyCode;

    public ClearFocusKeyUpLogAction(int keyCode) {
        super(1);
        this.keyCode = keyCode;
    }

    @Override // g9.l_2
    public final Object j(Object obj) {
        StringBuilder builder = i_2.g((LogEvent) obj, "it", "onKeyUp:KeyCode = ");
        builder.append(this.keyCode);
        return builder.toString();
    }
}
