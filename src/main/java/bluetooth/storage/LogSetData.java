/*
 * Logging lambda that setData creates with the key being written; invoke passes the event to
 * StringBuilders.startWith and returns the setData message ending with that key.
 */
package bluetooth.storage;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;

import text.StringBuilders;

public final class LogSetData extends Lambda implements Function1 {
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
