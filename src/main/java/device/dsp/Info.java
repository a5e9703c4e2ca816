/*
 * Immutable record of type and version numbers for three firmware entries labelled stx, src and
 * dsp, plus an stx stack version. equals and hashCode walk the fields in constructor order,
 * starting with the stx group.
 */
package device.dsp;

public final class Info {
    public final byte dspFirmwareType;
    public final byte dspFirmwareVersion;
    public final byte srcFirmwareType;
    public final byte srcFirmwareVersion;
    public final byte stxFirmwareType;
    /**
     * This is the only int field; the others are bytes, so stxFirmwareVersion can hold values
     * beyond the -128 to 127 range of its siblings.
     */
    public final int stxFirmwareVersion;
    public final byte stxStackVersion;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Info)) {
            return false;
        }
        Info info = (Info) other;
        if (this.stxFirmwareType != info.stxFirmwareType) {
            return false;
        }
        if (this.stxFirmwareVersion != info.stxFirmwareVersion) {
            return false;
        }
        if (this.stxStackVersion != info.stxStackVersion) {
            return false;
        }
        if (this.srcFirmwareType != info.srcFirmwareType) {
            return false;
        }
        if (this.srcFirmwareVersion != info.srcFirmwareVersion) {
            return false;
        }
        if (this.dspFirmwareType != info.dspFirmwareType) {
            return false;
        }
        if (this.dspFirmwareVersion != info.dspFirmwareVersion) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-fold in constructor order. stxFirmwareVersion 1 with every other field 0 hashes to
        // 31^5 = 28629151; a large int version can overflow and wrap.
        return (((((((((((this.stxFirmwareType * 31) + this.stxFirmwareVersion) * 31) + this.stxStackVersion) * 31) + this.srcFirmwareType) * 31) + this.srcFirmwareVersion) * 31) + this.dspFirmwareType) * 31) + this.dspFirmwareVersion;
    }

    @Override
    public final String toString() {
        return "Info(stxFirmwareType=" + this.stxFirmwareType + ", stxFirmwareVersion=" + this.stxFirmwareVersion + ", stxStackVersion=" + this.stxStackVersion + ", srcFirmwareType=" + this.srcFirmwareType + ", srcFirmwareVersion=" + this.srcFirmwareVersion + ", dspFirmwareType=" + this.dspFirmwareType + ", dspFirmwareVersion=" + this.dspFirmwareVersion + ")";
    }

    /**
     * Parameter order is stx type, version and stack, then src type and version, then dsp type and
     * version. It differs from the alphabetical field declaration order above.
     */
    public Info(byte stxFirmwareType, int stxFirmwareVersion, byte stxStackVersion, byte srcFirmwareType, byte srcFirmwareVersion, byte dspFirmwareType, byte dspFirmwareVersion) {
        this.stxFirmwareType = stxFirmwareType;
        this.stxFirmwareVersion = stxFirmwareVersion;
        this.stxStackVersion = stxStackVersion;
        this.srcFirmwareType = srcFirmwareType;
        this.srcFirmwareVersion = srcFirmwareVersion;
        this.dspFirmwareType = dspFirmwareType;
        this.dspFirmwareVersion = dspFirmwareVersion;
    }
}
