/*
 * Logging lambda holding a getData result string; invoke casts its argument to LogEvent and
 * returns the fixed getData prefix followed by that string.
 */
package bluetooth.storage;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;

import text.StringBuilders;

public final class LogGetDataResult extends Lambda implements Function1 {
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
