/*
 * Assembles a MainMenuNewPresenter from seven dependencies pulled out of the Koin scope given as
 * receiver: LimitChannel, StateChannel, LevelRepository, LimiterRepository, ScheduleChannel,
 * DeviceProperties and OadFlagState. Each lookup is unqualified and passes no parameters, and a
 * new presenter is returned per call.
 */
package app.di;

import app.device.decode.DeviceProperties;
import app.device.decode.LimitChannel;
import app.device.decode.LevelRepository;
import app.device.decode.LimiterRepository;
import app.device.decode.ScheduleChannel;
import app.device.decode.StateChannel;
import app.bluetooth.OadFlagState;
import app.mainmenu.MainMenuNewPresenter;

public final class ServiceFactory11 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless shared instance.
     */
    public static final ServiceFactory11 INSTANCE = new ServiceFactory11();

    public ServiceFactory11() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run top to bottom in constructor-argument order; if one throws, later ones are
        // skipped and no presenter is created.
        Object limitChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LimitChannel.class), null, null);
        Object stateChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StateChannel.class), null, null);
        Object levelRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LevelRepository.class), null, null);
        Object limiterRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LimiterRepository.class), null, null);
        Object scheduleChannel = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScheduleChannel.class), null, null);
        // DeviceProperties is requested by its own type, so the presenter receives whatever the
        // scope binds to it.
        Object deviceProperties = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceProperties.class), null, null);
        Object flagState = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OadFlagState.class), null, null);
        // A cast throws ClassCastException if a binding yields an object of a different type than
        // the one requested.
        return new MainMenuNewPresenter((LimitChannel) limitChannel, (StateChannel) stateChannel, (LevelRepository) levelRepository, (LimiterRepository) limiterRepository, (ScheduleChannel) scheduleChannel, (DeviceProperties) deviceProperties, (OadFlagState) flagState);
    }
}
