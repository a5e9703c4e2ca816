/*
 * Singleton Kotlin Function1 logged by every OadImage constructor. invoke rejects a null argument
 * via checkNotNullParameter and returns fixed text.
 */
package app.bluetooth.oad;

public final class OadImageInitLog extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OadImageInitLog INSTANCE = new OadImageInitLog();

    public OadImageInitLog() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((logging.LogEvent) it, "it");
        return "init";
    }
}
