/*
 * Suspend predicate over OadState values that answers true only for ClientCompleteFeedbackOK and
 * false for every other state, null included. create stores the state under test on a fresh
 * instance and invokeSuspend compares it, so one object is never reused across checks.
 */
package app.bluetooth.oad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.ResultUtils;

@DebugMetadata(c = "br.com.jalrolia.stx2436bt.data.repositories.bluetooth.oad.BluetoothOad$waitClientCompleteFeedbackOK$2", f = "BluetoothOad.kt", l = {}, m = "invokeSuspend")
public final class WaitClientCompleteFeedbackOkPredicate extends SuspendLambda implements Function2 {
    // The state being tested; it is set only by create and typed Object, so any value can be
    // stored.
    public Object state;

    public WaitClientCompleteFeedbackOkPredicate(Continuation<? super WaitClientCompleteFeedbackOkPredicate> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        WaitClientCompleteFeedbackOkPredicate waitClientCompleteFeedbackOkPredicate = new WaitClientCompleteFeedbackOkPredicate((Continuation) continuation);
        waitClientCompleteFeedbackOkPredicate.state = obj;
        return (Continuation<Unit>) (Continuation) waitClientCompleteFeedbackOkPredicate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to OadState, so a value of another type throws
        // ClassCastException.
        return invoke((OadState) obj, (Continuation<? super Boolean>) ((Continuation) obj2));
    }

    public final Object invoke(OadState oadState, Continuation<? super Boolean> continuation) {
        return ((WaitClientCompleteFeedbackOkPredicate) (Object) create(oadState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Identity comparison is exact for enum constants, and the boolean is boxed to Boolean for
        // the Object return.
        return this.state == OadState.ClientCompleteFeedbackOK;
    }
}
