/*
 * Sends pink-noise settings requests to address 0x1a with a 4-byte payload, and builds a
 * PinkNoiseMapFlow over the transport's getOadData stream. The read sends four zero bytes and
 * returns only Unit. The write lets the caller choose whether a response is requested.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import kotlinx.coroutines.flow.Flow;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.PinkNoiseSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigChannelImpl implements ConfigChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readConfig(@NotNull Continuation<? super Unit> $completion) {
        // The zero buffer keeps the read the same length as the 4-byte write layout.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0x1a,
                4,
                new byte[4],
                $completion);
        // If send suspended, the marker is returned so the caller suspends; otherwise the call is
        // finished with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object writeConfig(@NotNull PinkNoiseSettings config, boolean response, @NotNull Continuation<? super Unit> $completion) {
        // When response is true, REQUEST_WRITE_WITH_RESPONSE is used; when false, plain
        // REQUEST_WRITE. The payload is index, gain low byte, gain high byte and status. For
        // example, gain 500 (0x01F4) goes out as 0xF4, 0x01.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                response ? RequestType.REQUEST_WRITE_WITH_RESPONSE : RequestType.REQUEST_WRITE,
                0x1a,
                4,
                new byte[]{
                        (byte) config.index,
                        (byte) (config.gain & 0xff),
                        (byte) ((config.gain >> 8) & 0xff),
                        (byte) config.status},
                $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public PinkNoiseMapFlow createConfigFlow() {
        // The stream is wrapped first in PinkNoiseFlow, then in PinkNoiseMapFlow together with
        // this channel.
        Flow<byte[]> byteChannel = this.transport.getOadData();
        PinkNoiseFlow byteFilterFlow = new PinkNoiseFlow(byteChannel);
        return new PinkNoiseMapFlow(byteFilterFlow, this);
    }

    public ConfigChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
