package br.com.jalrolia.stx2436bt.ui.tools.saveload;

import g9.l_2;

import h9.j_2;

/**
 * Constant log text for fragment creation, shared through INSTANCE.
 */
public final class OnCreateLogger extends j_2 implements l_2 {
    public static final OnCreateLogger INSTANCE = new OnCreateLogger();

    public OnCreateLogger() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        return "onCreate";
    }
}
