package br.com.jalrolia.stx2436bt;

import g9.p_2;

import h9.i_2;
import h9.j_2;

/**
 * Koin definition that returns the application instance.
 */
public final class AppProvider extends j_2 implements p_2 {
    public final STX2436BTApp app;

    public AppProvider(STX2436BTApp app) {
        // Arity 2: called with the scope and the definition parameters.
        super(2);
        this.app = app;
    }


    @Override
    public final Object g(Object o, Object o1) {
        na.a_2 scope = (na.a_2) o;
        ka.a_2 parameters = (ka.a_2) o1;
        i_2.e(scope, "$this$single");
        i_2.e(parameters, "it");
        // Parameters are not used; every resolution returns the same application instance.
        return app;
    }
}
