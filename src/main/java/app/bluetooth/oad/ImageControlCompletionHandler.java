/*
 * Three-argument handler whose f receives a collector, a Throwable and a continuation. f uses only
 * the continuation, building a fresh instance whose p writes ImageControlCompletionLog. The
 * Throwable does not change what is logged.
 */
package app.bluetooth.oad;

@b9.e(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$9",
        f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ImageControlCompletionHandler extends b9.i_2 implements g9.q_2 {
    public ImageControlCompletionHandler(z8.d_2<? super ImageControlCompletionHandler> continuation) {
        super(3, (z8.d_2) continuation);
    }

    @Override // g9.q_2 interface
    public final Object f(Object collector, Object throwable, Object obj) {
        u9.f_2 flowCollector = (u9.f_2) collector;
        Throwable th = (Throwable) throwable;
        z8.d_2 continuation = (z8.d_2) obj;
        return new ImageControlCompletionHandler(continuation).p(w8.j_2.a);
    }

    @Override
    public final Object p(Object result) {
        d7.d_2.f0(result);
        logging.LogRoot log = logging.DebugLog.root;
        logging.DebugLog.log(ImageControlCompletionLog.INSTANCE);

        return w8.j_2.a;
    }
}
