package app.di;

import app.device.decode.LevelRepository;
import app.bluetooth.OadFlagState;
import app.tools.battery.BatteryPresenter;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory25 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory25 INSTANCE = new ServiceFactory25();

    public ServiceFactory25() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        Object levelRepository = scope.a(null, h9.r_2.a(LevelRepository.class), null);
        Object flagState = scope.a(null, h9.r_2.a(OadFlagState.class), null);
        // The argument order follows the constructor: level repository first, then flag state. A
        // cast that does not match its lookup throws ClassCastException.
        return new BatteryPresenter((LevelRepository) levelRepository, (OadFlagState) flagState);
    }
}
