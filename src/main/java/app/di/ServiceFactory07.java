package app.di;

import app.bluetooth.OadFlagState;
import devicescan.DeviceScanPresenter;
import storage.AppStorage;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory07 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory07 INSTANCE = new ServiceFactory07();

    public ServiceFactory07() {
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
        Object storage = scope.a(null, h9.r_2.a(AppStorage.class), null);
        // Each cast must match the class its value was looked up by; a mismatch throws
        // ClassCastException.
        return new DeviceScanPresenter((OadFlagState) flagState, (AppStorage) storage);
    }
}
