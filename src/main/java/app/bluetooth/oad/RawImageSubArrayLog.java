/*
 * Captures the position, the size, the image and a target buffer, then appends them with the raw
 * data length in that order. The image is held by reference, so rawImageData's length is read when
 * the message is built, not when the log object is created.
 */
package app.bluetooth.oad;

/**
 * Log dos parametros de getRawImageDataSubArray
 */
public final class RawImageSubArrayLog extends h9.j_2 implements g9.l_2 {
    public final int position;
    public final int size;
    public final OadImage image;
    public final byte[] bytes;

    public RawImageSubArrayLog(int position, int size, OadImage image, byte[] byteArray) {
        super(1);
        this.position = position;
        this.size = size;
        this.image = image;
        this.bytes = byteArray;
    }

    @Override // g9.l_2
    public final Object j(Object obj) {
        StringBuilder builder = a4.i_2.g((logging.LogEvent) obj, "it", "getRawImageDataSubArray : position = ");
        builder.append(this.position);
        builder.append(" : size = ");
        builder.append(this.size);
        builder.append(" : rawImageDataSize = ");
        byte[] rawImageData = this.image.rawImageData;
        // A null rawImageData ends the message build with an exception instead of printing a
        // length; a null buffer likewise fails at bytes.length below.
        if (rawImageData == null) {
            h9.i_2.h("rawImageData");
            throw null;
        }
        builder.append(rawImageData.length);
        builder.append(" : bufferSize = ");
        builder.append(this.bytes.length);
        return builder.toString();
    }
}
