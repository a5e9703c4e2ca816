package bluetooth.storage;

import functions.SingleArgFunction;

import logging.LogEvent;

import runtime.LambdaBase;
import runtime.NullChecksKt;

public final class LogInitReset extends LambdaBase implements SingleArgFunction {
    public final static LogInitReset INSTANCE = new LogInitReset();

    public LogInitReset() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        NullChecksKt.checkParameterNotNull((LogEvent) o, "");
        return "BluetoothLocalStorage - init - resetAll";
    }
}
