package bluetooth.storage;

import functions.SingleArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;

import text.StringBuilders;

public final class LogSetData extends LambdaBase implements SingleArgFunction {
    public final String preference;

    public LogSetData(final String preference) {
        super(1);
        this.preference = preference;
    }

    @Override
    public final Object invoke(final Object o) {
        return StringBuilders.startWith((LogEvent) o, "", "BluetoothLocalStorage - setData - preference = ").append(preference).toString();
    }
}
