/*
 * Immutable record of a master level, four output levels and a status byte, tagged with an index.
 * equals, hashCode and the constructor all use the order index, master, outputs 0 to 3, status.
 * copy$default derives a new instance by taking each field either from its argument or from the
 * source under a bit mask.
 */
package device.dsp;

public final class Level {
    public final byte index;
    public final byte levelMaster;
    public final byte levelOut0;
    public final byte levelOut1;
    public final byte levelOut2;
    public final byte levelOut3;
    public final byte status;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Level)) {
            return false;
        }
        Level level = (Level) other;
        if (this.index != level.index) {
            return false;
        }
        if (this.levelMaster != level.levelMaster) {
            return false;
        }
        if (this.levelOut0 != level.levelOut0) {
            return false;
        }
        if (this.levelOut1 != level.levelOut1) {
            return false;
        }
        if (this.levelOut2 != level.levelOut2) {
            return false;
        }
        if (this.levelOut3 != level.levelOut3) {
            return false;
        }
        if (this.status != level.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-fold. With every field 0 except status 5 the hash is 5, and levelMaster 1 alone gives
        // 31^5 = 28629151.
        return (((((((((((this.index * 31) + this.levelMaster) * 31) + this.levelOut0) * 31) + this.levelOut1) * 31) + this.levelOut2) * 31) + this.levelOut3) * 31) + this.status;
    }

    @Override
    public final String toString() {
        return "Level(index=" + this.index + ", levelMaster=" + this.levelMaster + ", levelOut0=" + this.levelOut0 + ", levelOut1=" + this.levelOut1 + ", levelOut2=" + this.levelOut2 + ", levelOut3=" + this.levelOut3 + ", status=" + this.status + ")";
    }

    /**
     * All seven parameters are byte, so a positional mix-up compiles without error; the order must
     * stay index, master, outputs 0 to 3, status.
     */
    public Level(byte index, byte levelMaster, byte levelOut0, byte levelOut1, byte levelOut2, byte levelOut3, byte status) {
        this.index = index;
        this.levelMaster = levelMaster;
        this.levelOut0 = levelOut0;
        this.levelOut1 = levelOut1;
        this.levelOut2 = levelOut2;
        this.levelOut3 = levelOut3;
        this.status = status;
    }

    // A set bit in mask keeps this instance's value for that parameter.
    public static Level copy$default(Level level, byte index, byte levelMaster, byte levelOut0, byte levelOut1, byte levelOut2, byte levelOut3, byte status, int mask) {
        // Every field, status included, has a parameter here, so a clear bit always takes the
        // argument and no fixed default is used. Bits: 1 index, 2 master, 4 to 0x20 outputs 0 to
        // 3, 0x40 status.
        if ((mask & 1) != 0) {
            index = level.index;
        }
        if ((mask & 2) != 0) {
            levelMaster = level.levelMaster;
        }
        if ((mask & 4) != 0) {
            levelOut0 = level.levelOut0;
        }
        if ((mask & 8) != 0) {
            levelOut1 = level.levelOut1;
        }
        if ((mask & 0x10) != 0) {
            levelOut2 = level.levelOut2;
        }
        if ((mask & 0x20) != 0) {
            levelOut3 = level.levelOut3;
        }
        // Mask 0x3F copies index and all levels from level but takes status from the argument;
        // mask 0x7F returns a field-for-field equal copy.
        if ((mask & 0x40) != 0) {
            status = level.status;
        }
        return new Level(index, levelMaster, levelOut0, levelOut1, levelOut2, levelOut3, status);
    }
}
