/*
 * Three-argument handler whose f takes a collector, a Throwable and a continuation. f uses only
 * the continuation, building a new instance whose p writes ImageControlCatchLog. The message is
 * fixed, so it carries no detail from the Throwable.
 */
package app.bluetooth.oad;

@b9.e(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$8",
        f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ImageControlCatchHandler extends b9.i_2 implements g9.q_2 {
    public ImageControlCatchHandler(z8.d_2<? super ImageControlCatchHandler> continuation) {
        super(3, (z8.d_2) continuation);
    }

    @Override // g9.q_2
    public final Object f(Object collector, Object throwable, Object obj) {
        u9.f_2 flowCollector = (u9.f_2) collector;
        Throwable th = (Throwable) throwable;
        z8.d_2 continuation = (z8.d_2) obj;
        return new ImageControlCatchHandler(continuation).p(w8.j_2.a);
    }

    @Override
    public final Object p(Object result) {
        d7.d_2.f0(result);
        logging.LogRoot log = logging.DebugLog.root;
        logging.DebugLog.log(ImageControlCatchLog.INSTANCE);

        return w8.j_2.a;
    }
}
