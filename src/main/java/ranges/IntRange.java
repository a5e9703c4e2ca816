/*
 * Closed int range with step 1, where EMPTY is 1..0. All empty ranges equal one another and hash
 * to -1, while non-empty ranges compare by first and last.
 */
package ranges;

public final class IntRange extends IntProgression {
   public static final IntRange EMPTY = new IntRange(1, 0);

   public IntRange(int first, int last) {
      super(first, last, 1);
   }

   public final boolean contains(int value) {
      return this.first <= value && value <= this.last;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntRange) {
         if (!this.isEmpty() || !((IntRange) other).isEmpty()) {
            IntProgression range = (IntRange) other;
            if (this.first != range.first) {
               return false;
            }

            if (this.last != range.last) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: 2..5 hashes to 2*31+5 = 67, and 5..2 hashes to -1.
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   @Override
   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      return this.first + ".." + this.last;
   }
}
