/*
 * Shared one-argument log function that passes the LogEvent to h9.i_2.e and returns the fixed text
 * "requestAccessCoarseLocationPermission" as the log message.
 */
package devicescan;

import logging.LogEvent;

public final class CoarseLocationTag
extends h9.j_2
implements g9.l_2 {
    public static final CoarseLocationTag INSTANCE = new CoarseLocationTag();

    public CoarseLocationTag() {
        super(1);
    }

    @Override
    public final Object j(Object object) {
        h9.i_2.e((LogEvent)object, "it");
        return "requestAccessCoarseLocationPermission";
    }
}
