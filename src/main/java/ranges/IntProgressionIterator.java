/*
 * Yields ints from first toward last in increments of step, ending with last itself. If the sign
 * of step points away from last, the constructor marks the iterator as already empty.
 */
package ranges;

import java.util.NoSuchElementException;

import iterators.IntIterator;

public final class IntProgressionIterator extends IntIterator {
   public final int step;
   public final int last;
   public boolean hasRemaining;
   public int next;

   public IntProgressionIterator(int first, int last, int step) {
      this.step = step;
      this.last = last;
      boolean hasElements = true;
      if (step > 0 ? first > last : first < last) {
         hasElements = false;
      }

      this.hasRemaining = hasElements;
      this.next = !hasElements ? last : first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasRemaining;
   }

   @Override
   public final int nextInt() {
      int value = this.next;
      // Iteration stops only when the value equals last, so last must be reachable from first in
      // whole steps. Example: first 1, last 5, step 2 yields 1, 3, 5, and a further call throws
      // NoSuchElementException.
      if (value == this.last) {
         if (!this.hasRemaining) {
            throw new NoSuchElementException();
         }

         this.hasRemaining = false;
      } else {
         this.next = this.step + value;
      }

      return value;
   }
}
