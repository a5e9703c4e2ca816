/*
 * Reads and writes one crossover entry per index through the transport's packet sender, and
 * exposes the transport's incoming byte stream as a crossover flow. Reads and writes both target
 * address index + 0xb with an 8-byte payload. readCrossover sends a zero-filled buffer and returns
 * only Unit, so it hands no data back to the caller. watchCrossover wraps the transport's
 * getOadData stream in a CrossoverWatcher, then in a CrossoverFlow that also holds this channel.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import kotlinx.coroutines.flow.Flow;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.Crossover;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlarmChannel implements CrossoverRepository {

    /**
     * All three methods use this one object, both for sending requests and for the watched byte
     * stream.
     */
    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readCrossover(int index, @NotNull Continuation<? super Unit> $completion) {
        // The address shifts with index, so index 2 gives 0xb + 2 = 0xd. The 8 zero bytes keep the
        // read the same length as a write.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                index + 0xb,
                8,
                new byte[8],
                $completion);
        // This follows Kotlin's suspend convention. If send suspended, the marker is passed up so
        // the caller suspends too; otherwise the request has finished and Unit is the result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object writeCrossover(int index, @NotNull Crossover alarm, @NotNull Continuation $completion) {
        // Writes always ask for a response. The payload is index, hpf low byte then high byte,
        // typeHpf, lpf split the same way, typeLpf and preset. For example, hpf 300 (0x012C) goes
        // out as 0x2C, 0x01. Single-byte fields keep only their low 8 bits.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_WRITE_WITH_RESPONSE,
                index + 0xb,
                8,
                new byte[]{
                        (byte) alarm.index,
                        (byte) (alarm.hpf & 0xff),
                        (byte) ((alarm.hpf >> 8) & 0xff),
                        (byte) alarm.typeHpf,
                        (byte) (alarm.lpf & 0xff),
                        (byte) ((alarm.lpf >> 8) & 0xff),
                        (byte) alarm.typeLpf,
                        (byte) alarm.preset},
                $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public CrossoverFlow watchCrossover() {
        // Each call builds a new wrapper pair over the same transport stream.
        Flow<byte[]> byteChannel = this.transport.getOadData();
        CrossoverWatcher byteFlowSource = new CrossoverWatcher(byteChannel);
        return new CrossoverFlow(byteFlowSource, this);
    }

    public AlarmChannel(OadFlagState transport) {
        this.transport = transport;
    }
}
