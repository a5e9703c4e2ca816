package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import g9.l_2;

import h9.j_2;

/**
 * Builds the log text for the negated value given to the other three buttons.
 */
public final class Channel1InvertedLogger extends j_2 implements l_2 {
    public final boolean selected;

    public Channel1InvertedLogger(boolean value) {
        super(1);
        this.selected = value;
    }

    @Override
    public final Object j(Object obj) {
        return "isChannel1Selected:!value = " + !this.selected;
    }
}
