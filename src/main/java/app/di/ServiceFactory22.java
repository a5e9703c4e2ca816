/*
 * Builds a SaveLoadMobileInteractorImpl per call from an OadFlagState and an OadTransport,
 * resolved in that order from the Koin scope given as receiver.
 */
package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.SaveLoadMobileInteractorImpl;
import transport.OadTransport;

public final class ServiceFactory22 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared; invoke keeps no state.
     */
    public static final ServiceFactory22 INSTANCE = new ServiceFactory22();

    public ServiceFactory22() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved first to match the constructor; if it throws, OadTransport is never requested.
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // OadTransport is requested by that type with no qualifier, so whatever the scope binds
        // for it is passed in.
        Object transport = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadTransport.class), null, null);
        return new SaveLoadMobileInteractorImpl((OadFlagState) flagState, (OadTransport) transport);
    }
}
