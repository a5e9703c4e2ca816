/*
 * Closed long range with step 1. Empty ranges all compare equal and hash to -1, while non-empty
 * ones compare by both bounds.
 */
package ranges;

public final class LongRange extends LongProgression {
   static {
      new LongRange(1L, 0L);
   }

   public LongRange(long first, long last) {
      super(first, last);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LongRange) {
         LongProgression range = (LongRange) other;
         if (!(this.first > this.last && range.first > range.last)) {
            if (this.first != range.first || this.last != range.last) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long first = this.first;
      long last = this.last;
      // Each bound is folded to 32 bits by XOR of its high and low halves. Example: 2..5 folds to
      // 2 and 5, so the hash is 31*2+5 = 67.
      return first > last ? -1 : (int) (31 * (first ^ first >>> 32) + (last >>> 32 ^ last));
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
