/*
 * Builds a BluetoothOad from an OadFlagState and an OadImage, resolved in that order from the Koin
 * scope given as receiver.
 */
package app.di;

import app.bluetooth.OadFlagState;
import app.bluetooth.oad.BluetoothOad;
import app.bluetooth.oad.OadImage;

public final class ServiceFactory38 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ServiceFactory38 INSTANCE = new ServiceFactory38();

    public ServiceFactory38() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        // The receiver label is "$this$single"; it only shows up in the message thrown for a null
        // scope.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // Resolved second, after OadFlagState, so a failure on the first lookup means OadImage is
        // never requested.
        Object image = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadImage.class), null, null);
        return new BluetoothOad((OadFlagState) flagState, (OadImage) image);
    }
}
