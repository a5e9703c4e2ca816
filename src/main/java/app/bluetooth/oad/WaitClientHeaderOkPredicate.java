/*
 * Suspend predicate over OadState values that is true only for ClientHeaderOK, the state
 * ConfigImageNotifyHandler sets when a header notification starts with a zero byte;
 * ClientHeaderFailed and every other state give false. Each check runs on a fresh instance made by
 * create.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$waitClientHeaderOK$2", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class WaitClientHeaderOkPredicate extends SuspendLambda implements Function2 {
    // Holds the state under test; it is written only in create.
    public Object state;

    public WaitClientHeaderOkPredicate(Continuation<? super WaitClientHeaderOkPredicate> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WaitClientHeaderOkPredicate waitClientHeaderOkPredicate = new WaitClientHeaderOkPredicate((Continuation) continuation);
        waitClientHeaderOkPredicate.state = obj;
        return (Continuation<Unit>) (Continuation) waitClientHeaderOkPredicate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not an OadState throws ClassCastException here.
        return invoke((OadState) obj, (Continuation<? super Boolean>) ((Continuation) obj2));
    }

    public final Object invoke(OadState oadState, Continuation<? super Boolean> continuation) {
        return ((WaitClientHeaderOkPredicate) (Object) create(oadState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);

        // Identity comparison is exact for enum constants, and a null state gives false.
        return this.state == OadState.ClientHeaderOK;
    }
}
