/*
 * Suspend predicate over OadState values that returns true only for ClientImageTransferOK;
 * ClientImageTransfer, ClientImageTransferFailed and all other states return false. create copies
 * the state onto a fresh instance and invokeSuspend tests it, so checks share nothing.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$waitClientImageTransferOK$2", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class WaitClientImageTransferOkPredicate extends SuspendLambda implements Function2 {
    // The state under test; it is written only in create.
    public Object state;

    public WaitClientImageTransferOkPredicate(Continuation<? super WaitClientImageTransferOkPredicate> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WaitClientImageTransferOkPredicate waitClientImageTransferOkPredicate = new WaitClientImageTransferOkPredicate((Continuation) continuation);
        waitClientImageTransferOkPredicate.state = obj;
        return (Continuation<Unit>) (Continuation) waitClientImageTransferOkPredicate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casting to OadState means a value of another type throws ClassCastException before the
        // check.
        return invoke((OadState) obj, (Continuation<? super Boolean>) ((Continuation) obj2));
    }

    public final Object invoke(OadState oadState, Continuation<? super Boolean> continuation) {
        return ((WaitClientImageTransferOkPredicate) (Object) create(oadState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);

        // Matching is by identity, which is exact for enum constants, and a null state falls
        // through to false. For example, ClientImageTransfer gives false here even though
        // WaitClientImageTransferPredicate accepts it.
        if (this.state == OadState.ClientImageTransferOK) {
            return true;
        }
        return false;
    }
}
