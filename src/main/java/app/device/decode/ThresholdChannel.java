/*
 * Declares the sweep channel: suspending readThreshold, suspending writeThreshold with a response
 * flag, and a factory for a SweepMapFlow.
 */
package app.device.decode;

import device.dsp.SweepSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThresholdChannel {
    @Nullable
    Object readThreshold(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writeThreshold(@NotNull SweepSettings threshold, boolean response, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    SweepMapFlow createThresholdFlow();
}
