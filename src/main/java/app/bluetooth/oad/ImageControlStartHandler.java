/*
 * Two-argument handler: g takes a collector and a continuation, builds a fresh instance from the
 * continuation and runs p. p writes ImageControlStartLog and nothing else.
 */
package app.bluetooth.oad;

@b9.e(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$configCharacteristicsOad$7",
        f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class ImageControlStartHandler extends b9.i_2 implements g9.p_2 {
    public ImageControlStartHandler(z8.d_2<? super ImageControlStartHandler> continuation) {
        super(2, (z8.d_2) continuation);
    }

    @Override // g9.p_2
    public final Object g(Object collector, Object obj) {
        u9.f_2 flowCollector = (u9.f_2) collector;
        z8.d_2 continuation = (z8.d_2) obj;
        return new ImageControlStartHandler(continuation).p(w8.j_2.a);
    }

    @Override
    public final z8.d_2<w8.j_2> n(Object obj, z8.d_2<?> continuation) {
        // n discards obj because the handler keeps no state; each instance needs only its
        // continuation.
        return (z8.d_2<w8.j_2>) (z8.d_2) new ImageControlStartHandler((z8.d_2) continuation);
    }

    @Override
    public final Object p(Object result) {
        d7.d_2.f0(result);
        logging.LogRoot log = logging.DebugLog.root;
        logging.DebugLog.log(ImageControlStartLog.INSTANCE);

        return w8.j_2.a;
    }
}
