package app.di;

import app.device.decode.StateChannel;
import app.tools.remoteout.RemoteOutPresenter;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory31 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory31 INSTANCE = new ServiceFactory31();

    public ServiceFactory31() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        Object stateChannel = scope.a(null, h9.r_2.a(StateChannel.class), null);
        // If the scope yields an object of another type, this cast throws ClassCastException.
        return new RemoteOutPresenter((StateChannel) stateChannel);
    }
}
