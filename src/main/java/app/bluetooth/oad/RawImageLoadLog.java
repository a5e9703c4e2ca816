/*
 * Singleton message provider; j casts its argument to LogEvent and returns fixed text.
 */
package app.bluetooth.oad;

public final class RawImageLoadLog extends h9.j_2 implements g9.l_2 {
    public static final RawImageLoadLog INSTANCE = new RawImageLoadLog();

    public RawImageLoadLog() {
        super(1);
    }

    @Override // g9.l_2
    public final Object j(Object errors) {
        h9.i_2.e((logging.LogEvent) errors, "it");
        return "loadRawImage";
    }
}
