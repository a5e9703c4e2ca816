package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.ModeChannelImpl;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory30 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory30 INSTANCE = new ServiceFactory30();

    public ServiceFactory30() {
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
        // A wrongly typed scope result fails at this cast with ClassCastException.
        return new ModeChannelImpl((OadFlagState) flagState);
    }
}
