package app.di;

import app.device.decode.DeviceProperties;
import app.device.decode.LimitChannel;
import app.device.decode.LevelRepository;
import app.device.decode.LimiterRepository;
import app.device.decode.ScheduleChannel;
import app.device.decode.StateChannel;
import app.bluetooth.OadFlagState;
import app.mainmenu.MainMenuNewPresenter;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory11 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory11 INSTANCE = new ServiceFactory11();

    public ServiceFactory11() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        // The seven lookups are listed in constructor parameter order, so each resolved value
        // lines up with its cast below.
        Object limitChannel = scope.a(null, h9.r_2.a(LimitChannel.class), null);
        Object stateChannel = scope.a(null, h9.r_2.a(StateChannel.class), null);
        Object levelRepository = scope.a(null, h9.r_2.a(LevelRepository.class), null);
        Object limiterRepository = scope.a(null, h9.r_2.a(LimiterRepository.class), null);
        Object scheduleChannel = scope.a(null, h9.r_2.a(ScheduleChannel.class), null);
        Object deviceProperties = scope.a(null, h9.r_2.a(DeviceProperties.class), null);
        Object flagState = scope.a(null, h9.r_2.a(OadFlagState.class), null);
        // Each cast must match the class its value was looked up by. Swapping two arguments, or
        // adding a parameter without a matching lookup, breaks the build or throws
        // ClassCastException.
        return new MainMenuNewPresenter((LimitChannel) limitChannel, (StateChannel) stateChannel, (LevelRepository) levelRepository, (LimiterRepository) limiterRepository, (ScheduleChannel) scheduleChannel, (DeviceProperties) deviceProperties, (OadFlagState) flagState);
    }
}
