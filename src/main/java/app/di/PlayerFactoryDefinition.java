/*
 * Koin factory lambda that builds an UpdatePresenter with the same three dependencies used for the
 * DSP update presenter: OAD Bluetooth handler, device notifier and OadFlagState.
 */
package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.DeviceNotifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.bluetooth.oad.BluetoothOad;
import org.koin.core.scope.Scope;
import app.ui.update.UpdatePresenter;

public final class PlayerFactoryDefinition extends Lambda implements Function2 {

    public static final PlayerFactoryDefinition INSTANCE = new PlayerFactoryDefinition();

    public PlayerFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) parameters;
        // Both arguments are null-checked, but only the scope is used to build the result.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each dependency is resolved by class with no qualifier or parameters. The argument order
        // must match the UpdatePresenter constructor.
        return new UpdatePresenter((BluetoothOad) scope.get(Reflection.getOrCreateKotlinClass(BluetoothOad.class), null, null), (DeviceNotifier) scope.get(Reflection.getOrCreateKotlinClass(DeviceNotifier.class), null, null), (OadFlagState) scope.get(Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null));
    }
}
