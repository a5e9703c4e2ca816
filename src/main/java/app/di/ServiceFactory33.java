package app.di;

import app.bluetooth.OadFlagState;
import app.device.decode.SaveLoadRepository;
import app.device.decode.SaveLoadChannel;
import app.saveload.SaveLoadPresenter;

/**
 * Holds no state, so the one shared INSTANCE can serve every lookup; the 2 passed up matches the
 * two arguments g takes.
 */
public final class ServiceFactory33 extends h9.j_2 implements g9.p_2 {
    public static final ServiceFactory33 INSTANCE = new ServiceFactory33();

    public ServiceFactory33() {
        super(2);
    }

    // Resolves the constructor arguments from the scope and builds the instance.
    @Override
    public final Object g(Object receiver, Object argument) {
        na.a_2 scope = (na.a_2) receiver;
        ka.a_2 parameters = (ka.a_2) argument;
        h9.i_2.e(scope, "$this$factory");
        h9.i_2.e(parameters, "it");
        // The three lookups are listed in constructor parameter order, so each resolved value
        // lines up with its cast.
        Object saveLoadChannel = scope.a(null, h9.r_2.a(SaveLoadChannel.class), null);
        Object saveLoadRepository = scope.a(null, h9.r_2.a(SaveLoadRepository.class), null);
        Object flagState = scope.a(null, h9.r_2.a(OadFlagState.class), null);
        // A cast that does not match the class it was looked up by throws ClassCastException.
        return new SaveLoadPresenter((SaveLoadChannel) saveLoadChannel, (SaveLoadRepository) saveLoadRepository, (OadFlagState) flagState);
    }
}
