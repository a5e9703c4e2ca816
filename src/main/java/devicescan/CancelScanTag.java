/*
 * Shared one-argument log function that passes the LogEvent to h9.i_2.e and returns the fixed
 * presenter message for cancelling a device scan.
 */
package devicescan;

import logging.LogEvent;

public final class CancelScanTag
extends h9.j_2
implements g9.l_2 {
    public static final CancelScanTag INSTANCE = new CancelScanTag();

    public CancelScanTag() {
        super(1);
    }

    @Override
    public final Object j(Object object) {
        h9.i_2.e((LogEvent)object, "it");
        return "DeviceScanPresenter - cancelScanDevice";
    }
}
