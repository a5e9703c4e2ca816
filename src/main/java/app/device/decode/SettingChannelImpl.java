/*
 * Reads and writes delay settings at address 0x16 with a 9-byte payload. The payload is index plus
 * four 16-bit output delays, each low byte first. The class also builds a DelayMapFlow over the
 * transport's getOadData stream. The read sends nine zero bytes and returns only Unit.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import kotlinx.coroutines.flow.Flow;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.Delay;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingChannelImpl implements SettingChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readSetting(@NotNull Continuation<? super Unit> $completion) {
        // The 9 zero bytes match the write layout: 1 index byte plus 4 × 2 delay bytes.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0x16,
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
    public Object writeSetting(@NotNull Delay setting, boolean response, @NotNull Continuation<? super Unit> $completion) {
        // The response flag selects a write with or without response. For example, delayOut0 1000
        // (0x03E8) is sent as 0xE8, 0x03. Bits above the sixteenth are dropped, so 70000 arrives
        // as 70000 − 65536 = 4464.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                response ? RequestType.REQUEST_WRITE_WITH_RESPONSE : RequestType.REQUEST_WRITE,
                0x16,
                9,
                new byte[]{
                        (byte) setting.index,
                        (byte) (setting.delayOut0 & 0xff),
                        (byte) ((setting.delayOut0 >> 8) & 0xff),
                        (byte) (setting.delayOut1 & 0xff),
                        (byte) ((setting.delayOut1 >> 8) & 0xff),
                        (byte) (setting.delayOut2 & 0xff),
                        (byte) ((setting.delayOut2 >> 8) & 0xff),
                        (byte) (setting.delayOut3 & 0xff),
                        (byte) ((setting.delayOut3 >> 8) & 0xff)},
                $completion);
        // A suspension marker is returned as is; otherwise the write is finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public DelayMapFlow createSettingFlow() {
        Flow<byte[]> byteChannel = this.transport.getOadData();
        // The stream is wrapped in DelayFilterFlow, then in DelayMapFlow along with this channel.
        DelayFilterFlow byteFilterFlow = new DelayFilterFlow(byteChannel);
        return new DelayMapFlow(byteFilterFlow, this);
    }

    public SettingChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
