package devicescan;

import logging.LogEvent;

/**
 * Log message supplier; ignores the event and returns a fixed tag.
 */
public final class NavigationToBackTag
extends h9.j_2
implements g9.l_2 {
    public static final NavigationToBackTag INSTANCE = new NavigationToBackTag();

    public NavigationToBackTag() {
        super(1);
    }

    @Override
    public final Object j(Object object) {
        h9.i_2.e((LogEvent)object, "it");
        return "navigationToBack";
    }
}
