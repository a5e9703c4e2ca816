package devicescan;

import logging.LogEvent;

/**
 * Log message supplier returning a fixed tag for view creation.
 */
public final class OnViewCreatedTag
extends h9.j_2
implements g9.l_2 {
    public static final OnViewCreatedTag INSTANCE = new OnViewCreatedTag();

    public OnViewCreatedTag() {
        super(1);
    }

    @Override
    public final Object j(Object object) {
        h9.i_2.e((LogEvent)object, "it");
        return "onViewCreated";
    }
}
