package bluetooth.storage;

import functions.SingleArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;

import text.StringBuilders;

public final class LogGetDataResult extends LambdaBase implements SingleArgFunction {
    public final String value;

    public LogGetDataResult(final String value) {
        super(1);
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        return StringBuilders.startWith((LogEvent) o, "", "BluetoothLocalStorage - getData - ret = ").append(value).toString();
    }
}
