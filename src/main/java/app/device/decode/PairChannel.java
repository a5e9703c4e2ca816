/*
 * Declares the router-state channel. It has suspending readPair and writePair and a factory for a
 * RouterMapFlow; writePair takes no response flag.
 */
package app.device.decode;

import device.dsp.RouterState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PairChannel {
    @Nullable
    Object readPair(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writePair(@NotNull RouterState pair, Continuation $completion);

    @NotNull
    RouterMapFlow createPairFlow();
}
