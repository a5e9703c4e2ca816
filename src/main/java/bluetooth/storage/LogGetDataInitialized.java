/*
 * Logging lambda that builds a getData message reporting the stored initialization flag; the flag
 * is read from the storage's preferences when invoke runs, not when the object is created, so it
 * shows the value at logging time.
 */
package bluetooth.storage;

import kotlin.jvm.functions.Function1;

import logging.LogEvent;

import kotlin.jvm.internal.Lambda;

import text.StringBuilders;

public final class LogGetDataInitialized extends Lambda implements Function1 {
    public final BluetoothLocalStorage storage;

    public LogGetDataInitialized(final BluetoothLocalStorage storage) {
        super(1);
        this.storage = storage;
    }

    @Override
    public final Object invoke(final Object o) {
        return StringBuilders.startWith((LogEvent) o, "", "BluetoothLocalStorage - getData - isInitialized = ")
                .append(storage.preferences.sharedPreferences.getBoolean("br.com.jalrolia.stx2448bt.PREFERENCE_IS_INITIALIZED", false)).toString();
    }
}
