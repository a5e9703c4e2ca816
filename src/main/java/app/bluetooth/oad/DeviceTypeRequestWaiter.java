/*
 * Predicate over OadState values. n stores the candidate state on a fresh instance, g chains n and
 * p, and p compares it. The state matched here is the one ControlPointResponseHandler sets only
 * after copying the device ID bytes into headerBuffer.
 */
package app.bluetooth.oad;

/**
 * Verifica se o estado atual do OAD e DeviceTypeRequestResponse
 */
@b9.e(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$waitDeviceTypeRequestResponse$2",
        f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class DeviceTypeRequestWaiter extends b9.i_2 implements g9.p_2 {
    public Object state;

    public DeviceTypeRequestWaiter(z8.d_2<? super DeviceTypeRequestWaiter> completion) {
        super(2, (z8.d_2) completion);
    }

    @Override
    public final z8.d_2<w8.j_2> n(Object value, z8.d_2<?> completion) {
        DeviceTypeRequestWaiter deviceTypeRequestWaiter = new DeviceTypeRequestWaiter((z8.d_2) completion);
        deviceTypeRequestWaiter.state = value;
        return (z8.d_2<w8.j_2>) (z8.d_2) deviceTypeRequestWaiter;
    }

    @Override // g9.p_2
    public final Object g(Object value, Object completion) {
        return ((DeviceTypeRequestWaiter) n(value, (z8.d_2) completion)).p(w8.j_2.a);
    }

    @Override
    public final Object p(Object result) {
        d7.d_2.f0(result);
        // Casting means a non-OadState value throws ClassCastException. A null casts fine and
        // simply compares unequal, giving false.
        OadState state = (OadState) this.state;
        return state == OadState.DeviceTypeRequestResponse;
    }
}
