package app.di;

import storage.AppStorageImpl;

/**
 * Holds no state, so the shared INSTANCE serves every call; 2 matches the two arguments g
 * receives.
 */
public final class ServiceFactory10 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory10 INSTANCE = new ServiceFactory10();

    public ServiceFactory10() {
        super(2);
    }

    // Builds the instance; it needs nothing from the scope.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        // Both arguments are checked but neither is used here.
        return new AppStorageImpl();
    }
}
