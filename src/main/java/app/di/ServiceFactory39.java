/*
 * Creates a new AboutPresenter with its no-argument constructor on every call, in the shape of a
 * Koin definition with a scope receiver and a parameters holder.
 */
package app.di;

import about.AboutPresenter;

public final class ServiceFactory39 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ServiceFactory39 INSTANCE = new ServiceFactory39();

    public ServiceFactory39() {
        super(2);
    }

    // Builds the instance; it needs nothing from the scope.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        // A null scope or holder still throws here, before construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        return new AboutPresenter();
    }
}
