package app.bluetooth.oad;

/**
 * Builds the log text for the OadImage constructor.
 */
public final class OadImageInitLog extends h9.j_2 implements g9.l_2 {
    public static final OadImageInitLog INSTANCE = new OadImageInitLog();

    public OadImageInitLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object it) {
        h9.i_2.e((logging.LogEvent) it, "it");
        return "init";
    }
}
