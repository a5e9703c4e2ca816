package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import g9.l_2;

import h9.j_2;

/**
 * Builds the log text for a click on the source row, including the channel number.
 */
public final class CopyChannelSourceLogger extends j_2 implements l_2 {
    public final int number;

    public CopyChannelSourceLogger(int number) {
        super(1);
        this.number = number;
    }

    @Override
    public final Object j(Object obj) {
        return "copyChannelSource:setOnCopyChannelCustomViewClickListener:number = " + this.number;
    }
}
