/*
 * Declares the graphic-equalizer channel: suspending readSchedule, suspending writeSchedule with a
 * response flag, and a factory for a GraphicEqualizerMapFlow.
 */
package app.device.decode;

import device.dsp.GraphicEqualizer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScheduleChannel {
    @Nullable
    Object readSchedule(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writeSchedule(@NotNull GraphicEqualizer schedule, boolean response, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    GraphicEqualizerMapFlow createScheduleFlow();
}
