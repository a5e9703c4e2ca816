package app.di;

import about.AboutPresenter;

/**
 * Holds no state, so the shared INSTANCE serves every call; 2 matches the two arguments g
 * receives.
 */
public final class ServiceFactory39 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory39 INSTANCE = new ServiceFactory39();

    public ServiceFactory39() {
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
        return new AboutPresenter();
    }
}
