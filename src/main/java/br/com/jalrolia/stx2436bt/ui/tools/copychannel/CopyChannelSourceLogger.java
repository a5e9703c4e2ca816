/*
 * Holds a channel number and, when invoked, ignores its argument and returns a debug message
 * naming the source click handler and that number.
 */
package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CopyChannelSourceLogger extends Lambda implements Function1 {
    public final int number;

    public CopyChannelSourceLogger(int number) {
        super(1);
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        return "copyChannelSource:setOnCopyChannelCustomViewClickListener:number = " + this.number;
    }
}
