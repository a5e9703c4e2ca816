/*
 * Yields longs from first toward last in increments of step, ending with last. A step whose sign
 * points away from last makes the iterator empty from the start.
 */
package ranges;

import java.util.NoSuchElementException;

import iterators.LongIterator;

public final class LongProgressionIterator extends LongIterator {
   public final long step;
   public final long last;
   public boolean hasRemaining;
   public long next;

   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.last = last;
      boolean hasElements = true;
      if (step > 0L ? first > last : first < last) {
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
   public final long nextLong() {
      long value = this.next;
      // The value must land exactly on last for iteration to stop. Example: first 0, last 6, step
      // 3 yields 0, 3, 6, and the next call throws NoSuchElementException.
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
