/*
 * Value holder for an Iterable of m_2 and a byte array, with value equality against any f_2.
 * equals compares the iterables with Iterable.equals and the arrays element by element, and
 * hashCode mixes the same two parts.
 */
package n4;

import java.util.Arrays;

import m4.m_2;

public final class a_2 extends f_2 {
   public final Iterable<m_2> a;
   public final byte[] b;

   /**
    * Both references are stored as given; the array is not copied.
    */
   public a_2(Iterable events, byte[] extras) {
      a = events;
      this.b = extras;
   }

   public a_2() {
      // throw null raises NullPointerException, so this constructor never yields an object.
      throw null;
   }

   @Override
   public final Iterable<m_2> a() {
      return a;
   }

   @Override
   public final byte[] b() {
      return b;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      }
      if (o instanceof f_2) {
         f_2 other = (f_2) o;
         Iterable<m_2> otherEvents = other.a();
         if (a.equals(otherEvents)) {
            // For another a_2 the field is read directly; any other f_2 is asked through b().
            byte[] otherExtras = other instanceof a_2 ? ((a_2) other).b : other.b();
            if (Arrays.equals(b, otherExtras)) {
               return result;
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return (a.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(b);
   }

   @Override
   public final String toString() {
      return "BackendRequest{events=" + a + ", extras=" + Arrays.toString(b) + "}";
   }
}
