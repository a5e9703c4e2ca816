package br.com.jalrolia.stx2436bt.ui.view;

import g9.l_2;

import h9.i_2;
import h9.j_2;

import logging.LogEvent;

/**
 * Log-message supplier that ignores the event it is given and always yields the same fixed text.
 */
public final class SpinnerPositionSetValueAction extends j_2 implements l_2 {
    public static final SpinnerPositionSetValueAction INSTANCE = new SpinnerPositionSetValueAction();

    public SpinnerPositionSetValueAction() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object obj) {
        i_2.e((LogEvent) obj, "it");
        return "spinnerSelectedItemPosition:setValue";
    }
}
