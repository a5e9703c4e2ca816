package app.di;

import adapter.BluetoothAdapterSource;
import app.bluetooth.BluetoothRepositoryImpl;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory19 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory19 INSTANCE = new ServiceFactory19();

    public ServiceFactory19() {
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
        Object adapterSource = scope.a(null, h9.r_2.a(BluetoothAdapterSource.class), null);
        return new BluetoothRepositoryImpl((BluetoothAdapterSource) adapterSource);
    }
}
