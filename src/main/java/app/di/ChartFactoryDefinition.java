/*
 * Koin factory lambda that builds an UpdateDspPresenter from three scope dependencies: the OAD
 * Bluetooth handler, the device notifier and an OadFlagState.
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
import ui.updatedsp.UpdateDspPresenter;

public final class ChartFactoryDefinition extends Lambda implements Function2 {

    public static final ChartFactoryDefinition INSTANCE = new ChartFactoryDefinition();

    public ChartFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) parameters;
        // Both arguments are checked for null before use, though the parameters holder is
        // otherwise ignored.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Dependencies are resolved by class with no qualifier, in the order the constructor
        // expects them. A missing definition for any of the three makes the whole call fail.
        return new UpdateDspPresenter((BluetoothOad) scope.get(Reflection.getOrCreateKotlinClass(BluetoothOad.class), null, null), (DeviceNotifier) scope.get(Reflection.getOrCreateKotlinClass(DeviceNotifier.class), null, null), (OadFlagState) scope.get(Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null));
    }
}
