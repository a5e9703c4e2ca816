/*
 * Builds a PinkNoisePresenter per call, supplying the ConfigChannel resolved from the receiver
 * Koin scope.
 */
package app.di;

import app.device.decode.ConfigChannel;
import app.pinknoise.PinkNoisePresenter;

public final class ServiceFactory29 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance; invoke keeps no state.
     */
    public static final ServiceFactory29 INSTANCE = new ServiceFactory29();

    public ServiceFactory29() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Requested by the ConfigChannel type, so the presenter gets whatever that type is bound
        // to; Koin throws if nothing is.
        Object configChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigChannel.class), null, null);
        // The cast throws ClassCastException if the binding is not a ConfigChannel.
        return new PinkNoisePresenter((ConfigChannel) configChannel);
    }
}
