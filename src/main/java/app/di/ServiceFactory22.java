package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.TransportChannelImpl;
import transport.OadTransport;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory22 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory22 INSTANCE = new ServiceFactory22();

    public ServiceFactory22() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        Object flagState = scope.a(null, h9.r_2.a(OadFlagState.class), null);
        Object transport = scope.a(null, h9.r_2.a(OadTransport.class), null);
        // The argument order follows the constructor: flag state first, then transport. A
        // mismatched cast throws ClassCastException.
        return new TransportChannelImpl((OadFlagState) flagState, (OadTransport) transport);
    }
}
