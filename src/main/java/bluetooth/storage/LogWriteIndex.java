package bluetooth.storage;

import functions.SingleArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;

import text.StringBuilders;

public final class LogWriteIndex extends LambdaBase implements SingleArgFunction {
    public final int index;

    public LogWriteIndex(final int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        return StringBuilders.startWith((LogEvent) o, "", "BluetoothLocalStorage - write - index = ").append(index).toString();
    }
}
