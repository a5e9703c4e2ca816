package devicescan;

import logging.LogEvent;

/**
 * Log message supplier returning a fixed tag for fine location requests.
 */
public final class FineLocationTag
extends h9.j_2
implements g9.l_2 {
    public static final FineLocationTag INSTANCE = new FineLocationTag();

    public FineLocationTag() {
        super(1);
    }

    @Override
    public final Object j(Object object) {
        h9.i_2.e((LogEvent)object, "it");
        return "requestAccessFineLocationPermission";
    }
}
