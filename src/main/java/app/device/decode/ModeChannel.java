/*
 * Declares the tone-settings channel: suspending readMode, suspending writeMode with a response
 * flag, and a factory for a ToneMappingFlow.
 */
package app.device.decode;

import device.dsp.ToneSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModeChannel {
    @Nullable
    Object readMode(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writeMode(@NotNull ToneSettings mode, boolean response, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    ToneMappingFlow createModeFlow();
}
