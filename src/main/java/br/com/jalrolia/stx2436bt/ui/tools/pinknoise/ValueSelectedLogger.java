/*
 * Provides one shared instance whose j method ignores its argument and returns the fixed text
 * onValueSelected.
 */
package br.com.jalrolia.stx2436bt.ui.tools.pinknoise;

import g9.l_2;

import h9.j_2;

public final class ValueSelectedLogger extends j_2 implements l_2 {
    public static final ValueSelectedLogger INSTANCE = new ValueSelectedLogger();

    public ValueSelectedLogger() {
        super(1);
    }

    @Override
    public final Object j(Object obj) {
        return "onValueSelected";
    }
}
