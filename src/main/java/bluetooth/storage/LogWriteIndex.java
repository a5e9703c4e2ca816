/*
 * Logging lambda that captures an int index and, when invoked with a LogEvent, returns a write
 * message ending in that index in decimal.
 */
package bluetooth.storage;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;

import text.StringBuilders;

public final class LogWriteIndex extends Lambda implements Function1 {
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
