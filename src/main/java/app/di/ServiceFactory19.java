/*
 * Builds a BluetoothRepositoryImpl from the BluetoothLocalStorage resolved in the Koin scope given
 * as receiver.
 */
package app.di;

import bluetooth.storage.BluetoothLocalStorage;
import app.bluetooth.BluetoothRepositoryImpl;

public final class ServiceFactory19 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance.
     */
    public static final ServiceFactory19 INSTANCE = new ServiceFactory19();

    public ServiceFactory19() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        // The receiver label here is "$this$single" rather than "$this$factory"; it only appears
        // in the message thrown for a null scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Unqualified, parameterless lookup of BluetoothLocalStorage; Koin throws if no binding
        // resolves.
        Object adapterSource = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothLocalStorage.class), null, null);
        return new BluetoothRepositoryImpl((BluetoothLocalStorage) adapterSource);
    }
}
