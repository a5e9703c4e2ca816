/*
 * Reads and writes the test-tone record through PacketSender, and turns its answers into
 * ToneSettings through a filter and a mapper. It uses the same Java form of suspend calls as
 * LimitChannelImpl: the Continuation comes last, and the result is either the suspension marker or
 * Unit.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.ToneSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The test tone is one six-byte record at address 0x18: the changed field, the frequency and the
 * gain (low byte first), then the status.
 */
public final class ModeChannelImpl implements ModeChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readMode(@NotNull Continuation<? super Unit> $completion) {
        // Six zero bytes fill a read out to the record's length.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0x18,
                6,
                new byte[6],
                $completion);
        // The marker passes up when send suspended; otherwise the call completed and returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object writeMode(@NotNull ToneSettings mode, boolean response, @NotNull Continuation<? super Unit> $completion) {
        // Frequency and gain are masked to 16 bits and split low byte first. For example, a
        // frequency of 1000 (0x03E8) sends 0xE8 then 0x03. Values above 0xFFFF lose their higher
        // bits.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                response ? RequestType.REQUEST_WRITE_WITH_RESPONSE : RequestType.REQUEST_WRITE,
                0x18,
                6,
                new byte[]{
                        mode.type,
                        (byte) (mode.frequency & 0xff),
                        (byte) ((mode.frequency >> 8) & 0xff),
                        (byte) (mode.gain & 0xff),
                        (byte) ((mode.gain >> 8) & 0xff),
                        mode.status},
                $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public ToneMappingFlow createModeFlow() {
        Flow<byte[]> byteChannel = this.transport.getOadData();
        // Unlike the level mapper, this mapper is also handed the channel itself.
        return new ToneMappingFlow(new ToneFilterFlow(byteChannel), this);
    }

    public ModeChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
