/*
 * Declares the level-limit channel: suspending readLimit, suspending writeLimit with a response
 * flag, and a factory for a LevelMapFlow.
 */
package app.device.decode;

import device.dsp.Level;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LimitChannel {
    /**
     * The Object return with a Continuation is the Java form of a Kotlin suspend function. It
     * returns either COROUTINE_SUSPENDED or the finished result.
     */
    @Nullable
    Object readLimit(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writeLimit(@NotNull Level limit, boolean response, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    LevelMapFlow createLimitFlow();
}
