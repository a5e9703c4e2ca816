/*
 * Holds a channel number and, when invoked, ignores its argument and returns a debug message
 * naming the destination click handler and that number.
 */
package br.com.jalrolia.stx2436bt.ui.tools.copychannel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CopyChannelDestinyLogger extends Lambda implements Function1 {
    public final int number;

    public CopyChannelDestinyLogger(int number) {
        super(1);
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        return "copyChannelDestiny:setOnCopyChannelCustomViewClickListener:number = " + this.number;
    }
}
