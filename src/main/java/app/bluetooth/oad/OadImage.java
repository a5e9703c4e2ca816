/*
 * Holds one firmware image: fixed header, version and info buffers, length, flags and id fields,
 * and rawImageData assigned after construction. Construction logs OadImageInitLog once per
 * instance.
 */
package app.bluetooth.oad;

import transport.OadTransport;

public final class OadImage {
    public final byte[] imageHeader;
    public final OadTransport transport;
    public byte[] rawImageData;
    public final byte[] versionBytes;
    public final byte[] imageInfo;
    public long imageLength;
    public byte imageFlags;
    public byte imageId;

    public OadImage(OadTransport transport) {
        // Fixed sizes: the header is 8 bytes, and the version and image info fields are 4 bytes
        // each.
        this.imageHeader = new byte[8];
        this.versionBytes = new byte[4];
        this.imageInfo = new byte[4];
        this.transport = transport;
        logging.LogRoot log = logging.DebugLog.root;
        logging.DebugLog.log(OadImageInitLog.INSTANCE);
    }

    public final int getRawImageDataSize() {
        byte[] data = this.rawImageData;
        // rawImageData is not set by the constructor, so calling this before it is assigned throws
        // Kotlin's UninitializedPropertyAccessException. The throw null line is never reached.
        if (data != null) {
            return data.length;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rawImageData");
            throw null;
        }
    }
}
