/*
 * Immutable set of six flags: four per-channel action flags and two clip flags. It is compared
 * flag by flag and hashed by treating each flag as 1 or 0.
 */
package device.dsp;

public final class LimiterAction {
    public final boolean actionCh1;
    public final boolean actionCh2;
    public final boolean actionCh3;
    public final boolean actionCh4;
    public final boolean clipA;
    public final boolean clipB;

    /**
     * Parameter order matches the fields: the four channel flags, then clipA and clipB. All are
     * boolean, so a positional mix-up compiles.
     */
    public LimiterAction(boolean actionCh1, boolean actionCh2, boolean actionCh3, boolean actionCh4, boolean clipA, boolean clipB) {
        this.actionCh1 = actionCh1;
        this.actionCh2 = actionCh2;
        this.actionCh3 = actionCh3;
        this.actionCh4 = actionCh4;
        this.clipA = clipA;
        this.clipB = clipB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimiterAction)) {
            return false;
        }
        LimiterAction limiterAction = (LimiterAction) other;
        if (this.actionCh1 != limiterAction.actionCh1) {
            return false;
        }
        if (this.actionCh2 != limiterAction.actionCh2) {
            return false;
        }
        if (this.actionCh3 != limiterAction.actionCh3) {
            return false;
        }
        if (this.actionCh4 != limiterAction.actionCh4) {
            return false;
        }
        if (this.clipA != limiterAction.clipA) {
            return false;
        }
        if (this.clipB != limiterAction.clipB) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1 or 0 times a power of 31, with actionCh1 weighted 31^5 and clipB
        // weighted 1. Each of the 64 combinations therefore gets a distinct hash: all false gives
        // 0, all true gives 29583456, and clipB alone gives 1.
        return ((((((((((this.actionCh1 ? 1 : 0) * 31) + (this.actionCh2 ? 1 : 0)) * 31) + (this.actionCh3 ? 1 : 0)) * 31) + (this.actionCh4 ? 1 : 0)) * 31) + (this.clipA ? 1 : 0)) * 31) + (this.clipB ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LimiterAction(actionCh1=" + this.actionCh1 + ", actionCh2=" + this.actionCh2 + ", actionCh3=" + this.actionCh3 + ", actionCh4=" + this.actionCh4 + ", clipA=" + this.clipA + ", clipB=" + this.clipB + ")";
    }
}
