/*
 * Declares the pink-noise settings channel: a suspending read, a suspending write that takes a
 * response flag, and a factory for a PinkNoiseMapFlow.
 */
package app.device.decode;

import device.dsp.PinkNoiseSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigChannel {
    @Nullable
    Object readConfig(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writeConfig(@NotNull PinkNoiseSettings config, boolean response, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    PinkNoiseMapFlow createConfigFlow();
}
