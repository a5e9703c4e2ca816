package bluetooth.storage;

import functions.SingleArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;

import text.StringBuilders;

public final class LogGetDataPreference extends LambdaBase implements SingleArgFunction {
    public final String preference;

    public LogGetDataPreference(final String preference) {
        super(1);
        this.preference = preference;
    }

    @Override
    public final Object invoke(final Object o) {
        return StringBuilders.startWith((LogEvent) o, "", "BluetoothLocalStorage - getData - preference = ").append(preference).toString();
    }
}
