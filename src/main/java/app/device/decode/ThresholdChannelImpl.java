/*
 * Reads and writes sweep settings at address 0x19 with a 9-byte payload, and builds a SweepMapFlow
 * over the transport's getOadData stream. The payload is index, then start frequency, end
 * frequency and gain as 16-bit values with the low byte first, then speed and status as single
 * bytes. The read sends nine zero bytes and returns only Unit.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import kotlinx.coroutines.flow.Flow;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.SweepSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThresholdChannelImpl implements ThresholdChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readThreshold(@NotNull Continuation<? super Unit> $completion) {
        // The 9 zero bytes match the write layout: 1 + 3 × 2 + 1 + 1.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0x19,
                9,
                new byte[9],
                $completion);
        // If send suspended, the marker is passed up; otherwise the result is Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object writeThreshold(@NotNull SweepSettings threshold, boolean response, @NotNull Continuation<? super Unit> $completion) {
        // The response flag chooses the write type. For example, endFrequency 20000 (0x4E20) goes
        // out as 0x20, 0x4E. A gain of -1 goes out as 0xFF, 0xFF, because >> keeps the sign and
        // the 0xff mask keeps 8 bits.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                response ? RequestType.REQUEST_WRITE_WITH_RESPONSE : RequestType.REQUEST_WRITE,
                0x19,
                9,
                new byte[]{
                        (byte) threshold.index,
                        (byte) (threshold.startFrequency & 0xff),
                        (byte) ((threshold.startFrequency >> 8) & 0xff),
                        (byte) (threshold.endFrequency & 0xff),
                        (byte) ((threshold.endFrequency >> 8) & 0xff),
                        (byte) (threshold.gain & 0xff),
                        (byte) ((threshold.gain >> 8) & 0xff),
                        (byte) threshold.speed,
                        (byte) threshold.status},
                $completion);
        // A suspension marker is returned as is; otherwise the write is finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public SweepMapFlow createThresholdFlow() {
        Flow<byte[]> byteChannel = this.transport.getOadData();
        // The stream is wrapped in SweepFilterFlow, then in SweepMapFlow along with this channel.
        SweepFilterFlow byteFilterFlow = new SweepFilterFlow(byteChannel);
        return new SweepMapFlow(byteFilterFlow, this);
    }

    public ThresholdChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
