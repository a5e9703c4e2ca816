/*
 * Builds a ShortcutPresenter per call, supplying the DeviceProperties that the receiver Koin scope
 * resolves.
 */
package app.di;

import app.device.decode.DeviceProperties;
import shortcutpresenter.ShortcutPresenter;

public final class ServiceFactory17 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so one shared instance suffices.
     */
    public static final ServiceFactory17 INSTANCE = new ServiceFactory17();

    public ServiceFactory17() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Requested by the DeviceProperties type itself, so the presenter gets whatever that type
        // is bound to; Koin throws if nothing is.
        Object deviceProperties = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceProperties.class), null, null);
        // The cast throws ClassCastException on a mismatched binding.
        return new ShortcutPresenter((DeviceProperties) deviceProperties);
    }
}
