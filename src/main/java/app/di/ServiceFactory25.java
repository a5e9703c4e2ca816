/*
 * Builds a BatteryPresenter per call from a LevelRepository and an OadFlagState, resolved in that
 * order from the Koin scope given as receiver.
 */
package app.di;

import app.device.decode.LevelRepository;
import app.bluetooth.OadFlagState;
import app.tools.battery.BatteryPresenter;

public final class ServiceFactory25 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance; invoke holds nothing.
     */
    public static final ServiceFactory25 INSTANCE = new ServiceFactory25();

    public ServiceFactory25() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Looked up first to match the constructor's first parameter; a failure here skips the
        // OadFlagState lookup.
        Object levelRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelRepository.class), null, null);
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // Both casts throw ClassCastException if a binding yields an unexpected type.
        return new BatteryPresenter((LevelRepository) levelRepository, (OadFlagState) flagState);
    }
}
