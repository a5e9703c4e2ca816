/*
 * Builds a ChangePasswordPresenter per call from a PasswordChannel and an OadFlagState, looked up
 * in that order from the Koin scope given as receiver.
 */
package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.PasswordChannel;
import app.settings.password.ChangePasswordPresenter;

public final class ServiceFactory15 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance; invoke holds no state.
     */
    public static final ServiceFactory15 INSTANCE = new ServiceFactory15();

    public ServiceFactory15() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Looked up first to match the constructor order; if it fails, OadFlagState is never
        // requested.
        Object passwordChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PasswordChannel.class), null, null);
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // Each cast throws ClassCastException if its binding yields a different type.
        return new ChangePasswordPresenter((PasswordChannel) passwordChannel, (OadFlagState) flagState);
    }
}
