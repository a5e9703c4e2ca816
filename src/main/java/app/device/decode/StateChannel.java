/*
 * Declares the remote-out channel: suspending readState, suspending writeState without a response
 * flag, and a factory for a RemoteOutMapFlow.
 */
package app.device.decode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import device.dsp.RemoteOutSettings;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StateChannel {
    @Nullable
    Object readState(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object writeState(@NotNull RemoteOutSettings state, @NotNull Continuation $completion);

    @NotNull
    RemoteOutMapFlow createStateFlow();
}
