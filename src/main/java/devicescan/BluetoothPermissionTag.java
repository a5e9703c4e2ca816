/*
 * Shared one-argument function for the debug log: it takes a LogEvent, passes it to h9.i_2.e under
 * the name "it", and returns the fixed message "requestBluetoothPermission".
 */
package devicescan;

import logging.LogEvent;

public final class BluetoothPermissionTag
extends h9.j_2
implements g9.l_2 {
    public static final BluetoothPermissionTag INSTANCE = new BluetoothPermissionTag();

    public BluetoothPermissionTag() {
        super(1);
    }

    @Override
    public final Object j(Object object) {
        h9.i_2.e((LogEvent)object, "it");
        return "requestBluetoothPermission";
    }
}
