/*
 * Builds a SaveLoadPresenter per call from three lookups, SaveLoadInteractor, SaveLoadRemote and
 * OadFlagState, made in that order against the Koin scope given as receiver.
 */
package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.SaveLoadRemote;
import app.device.decode.SaveLoadInteractor;
import app.saveload.SaveLoadPresenter;

public final class ServiceFactory33 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared; invoke holds no state.
     */
    public static final ServiceFactory33 INSTANCE = new ServiceFactory33();

    public ServiceFactory33() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups follow the constructor's parameter order; one that throws stops the rest and no
        // presenter is created.
        Object saveLoadChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SaveLoadInteractor.class), null, null);
        // SaveLoadRemote and SaveLoadInteractor are requested by their own types, so the presenter
        // gets whatever the scope binds to each.
        Object saveLoadRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SaveLoadRemote.class), null, null);
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // Each cast throws ClassCastException if its binding yields a different type.
        return new SaveLoadPresenter((SaveLoadInteractor) saveLoadChannel, (SaveLoadRemote) saveLoadRepository, (OadFlagState) flagState);
    }
}
