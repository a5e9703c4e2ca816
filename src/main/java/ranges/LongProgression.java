/*
 * Long progression with step fixed at 1. Each call to iterator() builds a new
 * LongProgressionIterator from first, last and step.
 */
package ranges;

import java.util.Iterator;

import markers.IteratorMarker;

public class LongProgression implements Iterable<Long>, IteratorMarker {
   public final long first;
   public final long last;
   public final long step;

   public LongProgression(long first, long last) {
      this.first = first;
      // Any value modulo 1 is 0, so the difference is 0 and last stays as given. For example, 3..7
      // keeps last at 7.
      if (first < last) {
         // Align the last element to the step of 1.
         long lastMod = last % 1L;
         long lastRemainder = lastMod < 0L ? lastMod + 1L : lastMod;
         long firstMod = first % 1L;
         long difference = (lastRemainder - (firstMod < 0L ? firstMod + 1L : firstMod)) % 1L;
         last -= difference < 0L ? difference + 1L : difference;
      }

      this.last = last;
      this.step = 1L;
   }

   @Override
   public final Iterator iterator() {
      return new LongProgressionIterator(this.first, this.last, this.step);
   }
}
