/*
 * Returns the application object it was built with each time Koin invokes it with a scope and a
 * parameter holder. Both arguments are cast and null-checked, then ignored, so every call yields
 * the same instance.
 */
package br.com.jalrolia.stx2436bt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that returns the application instance.
 */
public final class AppProvider extends Lambda implements Function2 {
    public final STX2436BTApp app;

    public AppProvider(STX2436BTApp app) {
        super(2);
        this.app = app;
    }


    /**
     * A wrong argument type fails the cast, and a null argument fails the check and throws.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder parameters = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return app;
    }
}
