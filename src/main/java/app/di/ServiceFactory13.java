package app.di;

import access.AccessPresenter;
import app.bluetooth.OadFlagState;
import app.device.decode.AccessChannel;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory13 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory13 INSTANCE = new ServiceFactory13();

    public ServiceFactory13() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        Object accessChannel = scope.a(null, h9.r_2.a(AccessChannel.class), null);
        Object flagState = scope.a(null, h9.r_2.a(OadFlagState.class), null);
        // The argument order follows the constructor: channel first, then flag state. A mismatched
        // cast throws ClassCastException.
        return new AccessPresenter((AccessChannel) accessChannel, (OadFlagState) flagState);
    }
}
