package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.PasswordChannel;
import app.settings.password.PasswordPresenter;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory15 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory15 INSTANCE = new ServiceFactory15();

    public ServiceFactory15() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        Object passwordChannel = scope.a(null, h9.r_2.a(PasswordChannel.class), null);
        Object flagState = scope.a(null, h9.r_2.a(OadFlagState.class), null);
        // The argument order follows the constructor: password channel first, then flag state. A
        // mismatched cast throws ClassCastException.
        return new PasswordPresenter((PasswordChannel) passwordChannel, (OadFlagState) flagState);
    }
}
