/*
 * Koin factory lambda that returns a new BluetoothLocalStorage for each request, with no
 * dependencies drawn from the scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import bluetooth.storage.BluetoothLocalStorage;

public final class ServiceFactoryDefinition extends Lambda implements Function2 {

    public static final ServiceFactoryDefinition INSTANCE = new ServiceFactoryDefinition();

    public ServiceFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) parameters;
        // The receiver and parameters are checked for null, even though neither is needed to
        // construct the storage object.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A fresh instance per call, so any state held in one object is not shared with later
        // ones.
        return new BluetoothLocalStorage();
    }
}
