/*
 * Declares the delay channel: suspending readSetting, suspending writeSetting with a response
 * flag, and a factory for a DelayMapFlow.
 */
package app.device.decode;

import device.dsp.Delay;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingChannel {

    @Nullable
    Object readSetting(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writeSetting(@NotNull Delay setting, boolean response, @NotNull Continuation<? super Unit> $completion);

    @NotNull
    DelayMapFlow createSettingFlow();
}
