package app.di;

import app.bluetooth.OadFlagState;
import app.bluetooth.oad.BluetoothOad;
import app.bluetooth.oad.OadImage;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory38 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory38 INSTANCE = new ServiceFactory38();

    public ServiceFactory38() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        // This label reads "$this$single", unlike the "$this$factory" used by most factories here.
        h9.i_2.e(scope, "$this$single");
        h9.i_2.e(parameters, "it");
        Object flagState = scope.a(null, h9.r_2.a(OadFlagState.class), null);
        Object image = scope.a(null, h9.r_2.a(OadImage.class), null);
        // The argument order follows the constructor: flag state, then image.
        return new BluetoothOad((OadFlagState) flagState, (OadImage) image);
    }
}
