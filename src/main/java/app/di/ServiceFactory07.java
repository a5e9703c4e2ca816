/*
 * Builds a new DeviceScanPresenter per call from two scope lookups, OadFlagState then AppStorage,
 * against the Koin scope given as receiver.
 */
package app.di;

import app.bluetooth.OadFlagState;
import devicescan.DeviceScanPresenter;
import storage.AppStorage;

public final class ServiceFactory07 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance.
     */
    public static final ServiceFactory07 INSTANCE = new ServiceFactory07();

    public ServiceFactory07() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in constructor-argument order; if the first fails, the second is never
        // attempted.
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // AppStorage is requested by its declared type, so whichever binding the scope holds for
        // it is passed in.
        Object storage = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppStorage.class), null, null);
        return new DeviceScanPresenter((OadFlagState) flagState, (AppStorage) storage);
    }
}
