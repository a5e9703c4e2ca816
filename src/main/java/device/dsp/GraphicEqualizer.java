/*
 * Immutable snapshot of a 15-band graphic equalizer, one signed byte per band from 25 Hz to 16
 * kHz, together with index and preset bytes. equals, hashCode, toString and the constructor all
 * walk index, preset and then the bands from lowest to highest frequency. copy$default builds a
 * new instance from an existing one. It chooses per field between the caller's value and the
 * source's under a 17-bit mask, and preset is handled separately with a fixed default.
 */
package device.dsp;

public final class GraphicEqualizer {
    /**
     * Band fields are declared in name-sorted text order, so band10000Hz comes before band1000Hz;
     * every method below instead follows ascending frequency.
     */
    public final byte band10000Hz;
    public final byte band1000Hz;
    public final byte band100Hz;
    public final byte band16000Hz;
    public final byte band1600Hz;
    public final byte band160Hz;
    public final byte band250Hz;
    public final byte band25Hz;
    public final byte band2500Hz;
    public final byte band40Hz;
    public final byte band4000Hz;
    public final byte band400Hz;
    public final byte band630Hz;
    public final byte band63Hz;
    public final byte band6300Hz;
    public final byte index;
    public final byte preset;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphicEqualizer)) {
            return false;
        }
        GraphicEqualizer graphicEqualizer = (GraphicEqualizer) other;
        // Checks run in the same order as the hash fold; the order only changes how early a
        // mismatch returns, not the result.
        if (this.index != graphicEqualizer.index) {
            return false;
        }
        if (this.preset != graphicEqualizer.preset) {
            return false;
        }
        if (this.band25Hz != graphicEqualizer.band25Hz) {
            return false;
        }
        if (this.band40Hz != graphicEqualizer.band40Hz) {
            return false;
        }
        if (this.band63Hz != graphicEqualizer.band63Hz) {
            return false;
        }
        if (this.band100Hz != graphicEqualizer.band100Hz) {
            return false;
        }
        if (this.band160Hz != graphicEqualizer.band160Hz) {
            return false;
        }
        if (this.band250Hz != graphicEqualizer.band250Hz) {
            return false;
        }
        if (this.band400Hz != graphicEqualizer.band400Hz) {
            return false;
        }
        if (this.band630Hz != graphicEqualizer.band630Hz) {
            return false;
        }
        if (this.band1000Hz != graphicEqualizer.band1000Hz) {
            return false;
        }
        if (this.band1600Hz != graphicEqualizer.band1600Hz) {
            return false;
        }
        if (this.band2500Hz != graphicEqualizer.band2500Hz) {
            return false;
        }
        if (this.band4000Hz != graphicEqualizer.band4000Hz) {
            return false;
        }
        if (this.band6300Hz != graphicEqualizer.band6300Hz) {
            return false;
        }
        if (this.band10000Hz != graphicEqualizer.band10000Hz) {
            return false;
        }
        if (this.band16000Hz != graphicEqualizer.band16000Hz) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seventeen-term 31-fold. Index ends up scaled by 31^16, which overflows int and wraps, so
        // hashes spread over the whole signed range. Equal objects still hash equally because the
        // same fields feed in the same order. With all fields 0 except band16000Hz = 1 the hash is
        // 1, and band10000Hz = 1 alone gives 31.
        return (((((((((((((((((((((((((((((((this.index * 31) + this.preset) * 31) + this.band25Hz) * 31) + this.band40Hz) * 31) + this.band63Hz) * 31) + this.band100Hz) * 31) + this.band160Hz) * 31) + this.band250Hz) * 31) + this.band400Hz) * 31) + this.band630Hz) * 31) + this.band1000Hz) * 31) + this.band1600Hz) * 31) + this.band2500Hz) * 31) + this.band4000Hz) * 31) + this.band6300Hz) * 31) + this.band10000Hz) * 31) + this.band16000Hz;
    }

    @Override
    public final String toString() {
        // Labels use a band_25_hz style that differs from the Java field names.
        return "GraphicEqualizer(index=" + this.index + ", preset=" + this.preset + ", band_25_hz=" + this.band25Hz + ", band_40_hz=" + this.band40Hz + ", band_63_hz=" + this.band63Hz + ", band_100_hz=" + this.band100Hz + ", band_160_hz=" + this.band160Hz + ", band_250_hz=" + this.band250Hz + ", band_400_hz=" + this.band400Hz + ", band_630_hz=" + this.band630Hz + ", band_1000_hz=" + this.band1000Hz + ", band_1600_hz=" + this.band1600Hz + ", band_2500_hz=" + this.band2500Hz + ", band_4000_hz=" + this.band4000Hz + ", band_6300_hz=" + this.band6300Hz + ", band_10000_hz=" + this.band10000Hz + ", band_16000_hz=" + this.band16000Hz + ")";
    }

    /**
     * Parameters run index, preset, then bands from 25 Hz upward. All seventeen are byte, so
     * swapping two adjacent band arguments still compiles and silently stores the wrong values.
     */
    public GraphicEqualizer(byte index, byte preset, byte band25Hz, byte band40Hz, byte band63Hz, byte band100Hz, byte band160Hz, byte band250Hz, byte band400Hz, byte band630Hz, byte band1000Hz, byte band1600Hz, byte band2500Hz, byte band4000Hz, byte band6300Hz, byte band10000Hz, byte band16000Hz) {
        this.index = index;
        this.preset = preset;
        this.band25Hz = band25Hz;
        this.band40Hz = band40Hz;
        this.band63Hz = band63Hz;
        this.band100Hz = band100Hz;
        this.band160Hz = band160Hz;
        this.band250Hz = band250Hz;
        this.band400Hz = band400Hz;
        this.band630Hz = band630Hz;
        this.band1000Hz = band1000Hz;
        this.band1600Hz = band1600Hz;
        this.band2500Hz = band2500Hz;
        this.band4000Hz = band4000Hz;
        this.band6300Hz = band6300Hz;
        this.band10000Hz = band10000Hz;
        this.band16000Hz = band16000Hz;
    }

    // A set bit in mask keeps this instance's value for that parameter.
    public static GraphicEqualizer copy$default(GraphicEqualizer graphicEqualizer, byte index, byte band25Hz, byte band40Hz, byte band63Hz, byte band100Hz, byte band160Hz, byte band250Hz, byte band400Hz, byte band630Hz, byte band1000Hz, byte band1600Hz, byte band2500Hz, byte band4000Hz, byte band6300Hz, byte band10000Hz, byte band16000Hz, int mask) {
        // Bit layout: 1 index, 2 preset, then 0x4 for 25 Hz, doubling per band up to 0x10000 for
        // 16 kHz. Mask 0x1FFFF copies every field from graphicEqualizer. Mask 0 takes index and
        // all bands from the arguments and sets preset to 12.
        if ((mask & 1) != 0) {
            index = graphicEqualizer.index;
        }
        // Preset has no parameter, so a clear bit 2 forces preset 12. Mask 0x1FFFD keeps
        // everything from the source except preset, which becomes 12.
        byte preset = (mask & 2) != 0 ? graphicEqualizer.preset : (byte) 12;
        if ((mask & 4) != 0) {
            band25Hz = graphicEqualizer.band25Hz;
        }
        if ((mask & 8) != 0) {
            band40Hz = graphicEqualizer.band40Hz;
        }
        if ((mask & 0x10) != 0) {
            band63Hz = graphicEqualizer.band63Hz;
        }
        if ((mask & 0x20) != 0) {
            band100Hz = graphicEqualizer.band100Hz;
        }
        if ((mask & 0x40) != 0) {
            band160Hz = graphicEqualizer.band160Hz;
        }
        if ((mask & 0x80) != 0) {
            band250Hz = graphicEqualizer.band250Hz;
        }
        if ((mask & 0x100) != 0) {
            band400Hz = graphicEqualizer.band400Hz;
        }
        if ((mask & 0x200) != 0) {
            band630Hz = graphicEqualizer.band630Hz;
        }
        if ((mask & 0x400) != 0) {
            band1000Hz = graphicEqualizer.band1000Hz;
        }
        if ((mask & 0x800) != 0) {
            band1600Hz = graphicEqualizer.band1600Hz;
        }
        if ((mask & 0x1000) != 0) {
            band2500Hz = graphicEqualizer.band2500Hz;
        }
        if ((mask & 0x2000) != 0) {
            band4000Hz = graphicEqualizer.band4000Hz;
        }
        if ((mask & 0x4000) != 0) {
            band6300Hz = graphicEqualizer.band6300Hz;
        }
        if ((mask & 0x8000) != 0) {
            band10000Hz = graphicEqualizer.band10000Hz;
        }
        if ((mask & 0x10000) != 0) {
            band16000Hz = graphicEqualizer.band16000Hz;
        }
        // Argument order must match the constructor, with preset in second place.
        return new GraphicEqualizer(index, preset, band25Hz, band40Hz, band63Hz, band100Hz, band160Hz, band250Hz, band400Hz, band630Hz, band1000Hz, band1600Hz, band2500Hz, band4000Hz, band6300Hz, band10000Hz, band16000Hz);
    }
}
