/*
 * Predicate over OadState values. n stores the candidate on a fresh instance, g chains n and p,
 * and p compares it. ControlPointResponseHandler sets the matched state only after writing
 * blockSize, so a true result means the new block size is already available.
 */
package app.bluetooth.oad;

/**
 * Verifica se o estado atual do OAD e GotBlockSizeResponse
 */
@b9.e(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$waitGotBlockSizeResponse$2",
        f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class GotBlockSizeResponseWaiter extends b9.i_2 implements g9.p_2 {
    public Object state;

    public GotBlockSizeResponseWaiter(z8.d_2<? super GotBlockSizeResponseWaiter> completion) {
        super(2, (z8.d_2) completion);
    }

    @Override
    public final z8.d_2<w8.j_2> n(Object obj, z8.d_2<?> completeion) {
        GotBlockSizeResponseWaiter responseWaiter = new GotBlockSizeResponseWaiter((z8.d_2) completeion);
        responseWaiter.state = obj;
        return (z8.d_2<w8.j_2>) (z8.d_2) responseWaiter;
    }

    @Override // g9.p_2
    public final Object g(Object obj, Object object) {
        return ((GotBlockSizeResponseWaiter) n(obj, (z8.d_2) object)).p(w8.j_2.a);
    }

    @Override
    public final Object p(Object result) {
        d7.d_2.f0(result);
        // A non-OadState value throws ClassCastException at this cast. A null passes the cast and
        // compares unequal, giving false.
        OadState oadState = (OadState) state;
        return oadState == OadState.GotBlockSizeResponse;
    }
}
