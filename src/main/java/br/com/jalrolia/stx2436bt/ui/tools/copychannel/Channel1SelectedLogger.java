/*
 * Captures a boolean at construction and, when invoked with any argument, ignores that argument
 * and returns a debug message holding the boolean unchanged.
 */
package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class Channel1SelectedLogger extends Lambda implements Function1 {
    public final boolean selected;

    public Channel1SelectedLogger(boolean value) {
        super(1);
        this.selected = value;
    }

    @Override
    public final Object invoke(Object obj) {
        return "isChannel1Selected:value = " + this.selected;
    }
}
