/*
 * Builds a log line for one data block from the block index, block size and read info captured at
 * construction.
 */
package app.bluetooth.oad;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.LogEvent;

public final class SendDataBlockDetailLogger extends Lambda implements Function1 {
    public final long blockIndex;
    public final int blockSize;
    public final h9.p_2 readInfo;

    public SendDataBlockDetailLogger(long blockIndex, int blockSize, h9.p_2 readInfo) {
        super(1);
        this.blockIndex = blockIndex;
        this.blockSize = blockSize;
        this.readInfo = readInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        Intrinsics.checkNotNullParameter(logEvent, "it");
        // srcPos is blockSize times blockIndex in long arithmetic, since blockIndex is a long; for
        // block 3 with size 240 it prints 720.
        return "BluetoothOad - sendDataBlock : Block = " + this.blockIndex + " : srcPos = " + (this.blockSize * this.blockIndex) + " : dstPos = 4 : readSize = " + this.readInfo.l;
    }
}
