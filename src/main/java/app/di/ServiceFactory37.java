/*
 * Builds a TonePresenter per call from the ModeChannel resolved in the receiver Koin scope.
 */
package app.di;

import app.device.decode.ModeChannel;
import presenter.tone.TonePresenter;

public final class ServiceFactory37 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance.
     */
    public static final ServiceFactory37 INSTANCE = new ServiceFactory37();

    public ServiceFactory37() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null scope or holder throws here, before any lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Requested by the ModeChannel type with no qualifier, so whatever that type is bound to
        // is passed in; a missing binding throws.
        Object modeChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ModeChannel.class), null, null);
        return new TonePresenter((ModeChannel) modeChannel);
    }
}
