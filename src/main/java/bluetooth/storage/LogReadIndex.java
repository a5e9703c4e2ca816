package bluetooth.storage;

import functions.SingleArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;

import text.StringBuilders;

public final class LogReadIndex extends LambdaBase implements SingleArgFunction {
    public final int index;

    public LogReadIndex(final int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        return StringBuilders.startWith((LogEvent) o, "", "BluetoothLocalStorage - read - index = ").append(index).toString();
    }
}
