/*
 * Reads and writes the level record through PacketSender, and turns the device's answers into
 * Levels through a filter and then a mapper over the answer frames. It is written in Java against
 * Kotlin's suspend convention. Each call takes the caller's Continuation last and returns either
 * the COROUTINE_SUSPENDED marker or Unit.
 */
package app.device.decode;

import app.bluetooth.AudioProcessor;
import app.bluetooth.OadFlagState;
import app.bluetooth.RequestType;
import device.dsp.Level;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The levels form one seven-byte record at address 0x10: the changed field, the master level, the
 * four output levels and the status bits.
 */
public final class LimitChannelImpl implements LimitChannel {

    private final OadFlagState transport;

    @Override
    @Nullable
    public Object readLimit(@NotNull Continuation<? super Unit> $completion) {
        // A read still carries seven zero bytes, the record's full length.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                RequestType.REQUEST_READ,
                0x10,
                7,
                new byte[7],
                $completion);
        // Returning the marker tells the caller's coroutine that this call suspended; it resumes
        // later through $completion. Any other result means send finished at once, and that result
        // is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object writeLimit(@NotNull Level limit, boolean response, @NotNull Continuation<? super Unit> $completion) {
        // The response flag picks the frame type. The bytes follow the record's order: index,
        // master, outputs 0 to 3, then status.
        Object result = AudioProcessor.PacketSender.send(
                this.transport,
                response ? RequestType.REQUEST_WRITE_WITH_RESPONSE : RequestType.REQUEST_WRITE,
                0x10,
                7,
                new byte[]{
                        limit.index,
                        limit.levelMaster,
                        limit.levelOut0,
                        limit.levelOut1,
                        limit.levelOut2,
                        limit.levelOut3,
                        limit.status},
                $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public LevelMapFlow createLimitFlow() {
        Flow<byte[]> byteChannel = this.transport.getOadData();
        // LevelFilterFlow sits before the mapper over getOadData, which carries the answers of
        // every record.
        return new LevelMapFlow(new LevelFilterFlow(byteChannel));
    }

    public LimitChannelImpl(OadFlagState transport) {
        this.transport = transport;
    }
}
