/*
 * Reads and writes remote-out settings at address 0x25 with a 2-byte payload, and builds a
 * RemoteOutMapFlow over the transport's getOadData stream. The first byte packs three sequencer
 * flags, and the second is remoteTime cut to one byte. Writes always ask for a response. The read
 * sends two zero bytes and returns only Unit.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import kotlinx.coroutines.flow.Flow;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.RemoteOutSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StateChannelImpl implements StateChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readState(@NotNull Continuation<? super Unit> $completion) {
        // The two zero bytes keep the read the same length as a write.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0x25,
                2,
                new byte[2],
                $completion);
        // If send suspended, the marker is returned so the caller suspends; otherwise the result
        // is Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object writeState(@NotNull RemoteOutSettings state, @NotNull Continuation $completion) {
        // Shift binds tighter than |, so each flag becomes 0 or 1 before it moves. With ch1 true,
        // ch2 false and ch3 true, the byte is 1 | 0 | 4 = 5. A remoteTime of 300 goes out as 44.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_WRITE_WITH_RESPONSE,
                0x25,
                2,
                new byte[]{
                        // the three flags go into bits 0, 1 and 2
                        (byte) ((state.sequencerCh1 ? 1 : 0) | 0
                                | (state.sequencerCh2 ? 1 : 0) << 1
                                | (state.sequencerCh3 ? 1 : 0) << 2),
                        (byte) state.remoteTime},
                $completion);
        // A suspension marker is passed through; otherwise the write finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public RemoteOutMapFlow createStateFlow() {
        Flow<byte[]> byteChannel = this.transport.getOadData();
        // The stream is wrapped in RemoteOutFilterFlow, then in RemoteOutMapFlow together with
        // this channel.
        RemoteOutFilterFlow byteFilterFlow = new RemoteOutFilterFlow(byteChannel);
        return new RemoteOutMapFlow(byteFilterFlow, this);
    }

    public StateChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
