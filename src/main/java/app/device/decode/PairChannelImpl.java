/*
 * Reads and writes router state at address 0xf with a 2-byte payload, and builds a RouterMapFlow
 * over the transport's getOadData stream. The read sends two zero bytes and returns only Unit.
 * Writes always ask for a response, because writePair has no flag to choose otherwise.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import kotlinx.coroutines.flow.Flow;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.RouterState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PairChannelImpl implements PairChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readPair(@NotNull Continuation<? super Unit> $completion) {
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0xf,
                2,
                new byte[2],
                $completion);
        // If send suspended, the marker is passed up; otherwise the result is Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object writePair(@NotNull RouterState pair, Continuation $completion) {
        // The payload is from, then bin, each cut to its low 8 bits. For example, from 258 is sent
        // as 2.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_WRITE_WITH_RESPONSE,
                0xf,
                2,
                new byte[]{
                        (byte) pair.from,
                        (byte) pair.bin},
                $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public RouterMapFlow createPairFlow() {
        Flow<byte[]> byteChannel = this.transport.getOadData();
        // The stream is wrapped in RouterFilterFlow, then in RouterMapFlow along with this
        // channel.
        RouterFilterFlow byteFilterFlow = new RouterFilterFlow(byteChannel);
        return new RouterMapFlow(byteFilterFlow, this);
    }

    public PairChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
