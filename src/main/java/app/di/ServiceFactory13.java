/*
 * Builds a ChangeDeviceNamePresenter per call from an AccessChannel and an OadFlagState, both
 * resolved in turn from the Koin scope given as receiver.
 */
package app.di;

import app.settings.devicename.ChangeDeviceNamePresenter;
import app.bluetooth.OadFlagState;
import app.device.decode.AccessChannel;

public final class ServiceFactory13 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One stateless instance covers every call.
     */
    public static final ServiceFactory13 INSTANCE = new ServiceFactory13();

    public ServiceFactory13() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved first, matching the constructor's first parameter; a failure here stops before
        // OadFlagState is looked up.
        Object accessChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccessChannel.class), null, null);
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // The two casts throw ClassCastException if a binding returns an unexpected type.
        return new ChangeDeviceNamePresenter((AccessChannel) accessChannel, (OadFlagState) flagState);
    }
}
