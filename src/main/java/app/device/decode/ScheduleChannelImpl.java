/*
 * Moves graphic-equalizer settings to and from address 0x5 as a 17-byte (0x11) payload, and builds
 * a GraphicEqualizerMapFlow over the transport's getOadData stream. A read sends 17 zero bytes and
 * returns only Unit. A write sends index, preset and then the fifteen band values from 25 Hz up to
 * 16 kHz, one byte each.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import kotlinx.coroutines.flow.Flow;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.GraphicEqualizer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScheduleChannelImpl implements ScheduleChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readSchedule(@NotNull Continuation<? super Unit> $completion) {
        // The read length must match the 17-byte write layout: 2 header bytes plus 15 bands.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0x5,
                0x11,
                new byte[0x11],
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
    public Object writeSchedule(@NotNull GraphicEqualizer schedule, boolean response, @NotNull Continuation<? super Unit> $completion) {
        // The response flag chooses between the two write types. Byte order is fixed, so changing
        // it shifts every band after the change. Each value is cast to one byte: a band of -3 goes
        // out as 0xFD and 200 as 0xC8, and values outside -128..255 lose their upper bits.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                response ? RequestType.REQUEST_WRITE_WITH_RESPONSE : RequestType.REQUEST_WRITE,
                0x5,
                0x11,
                new byte[]{
                        (byte) schedule.index,
                        (byte) schedule.preset,
                        (byte) schedule.band25Hz,
                        (byte) schedule.band40Hz,
                        (byte) schedule.band63Hz,
                        (byte) schedule.band100Hz,
                        (byte) schedule.band160Hz,
                        (byte) schedule.band250Hz,
                        (byte) schedule.band400Hz,
                        (byte) schedule.band630Hz,
                        (byte) schedule.band1000Hz,
                        (byte) schedule.band1600Hz,
                        (byte) schedule.band2500Hz,
                        (byte) schedule.band4000Hz,
                        (byte) schedule.band6300Hz,
                        (byte) schedule.band10000Hz,
                        (byte) schedule.band16000Hz},
                $completion);
        // A suspension marker is passed through unchanged; otherwise the write finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public GraphicEqualizerMapFlow createScheduleFlow() {
        Flow<byte[]> byteChannel = this.transport.getOadData();
        // The stream is wrapped in GraphicEqualizerFilterFlow, then in GraphicEqualizerMapFlow
        // together with this channel.
        GraphicEqualizerFilterFlow byteFilterFlow = new GraphicEqualizerFilterFlow(byteChannel);
        return new GraphicEqualizerMapFlow(byteFilterFlow, this);
    }

    public ScheduleChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
