package bluetooth.storage;

import functions.SingleArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecksKt;

public final class LogInit extends LambdaBase implements SingleArgFunction {
    public final static LogInit INSTANCE = new LogInit();

    public LogInit() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        NullChecksKt.checkParameterNotNull((LogEvent) o, "");
        return "BluetoothLocalStorage - init";
    }
}
