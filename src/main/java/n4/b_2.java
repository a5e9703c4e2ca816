/*
 * Value holder for a nonzero int status and a long wait in milliseconds. Equality against any g_2
 * compares the status through s.g_2.a and the wait exactly.
 */
package n4;

public final class b_2 extends g_2 {
   public final int a;
   public final long b;

   public b_2(int status, long nextRequestWaitMillis) {
      // A status of 0 is rejected with NullPointerException, so every instance holds a nonzero
      // status.
      if (status == 0) {
         throw new NullPointerException("Null status");
      }
      this.a = status;
      this.b = nextRequestWaitMillis;
   }

   @Override
   public final long a() {
      return b;
   }

   @Override
   public final int b() {
      return a;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o == this) {
         return true;
      }
      if (o instanceof g_2) {
         g_2 other = (g_2) o;
         int otherStatus = other.b();
         return !s.g_2.a(a, otherStatus) || this.b != other.a() ? false : result;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int hash = (s.g_2.b(a) ^ 0xf4243) * 1000003;
      long waitMillis = this.b;
      // Folds the long into an int by XOR of its halves. For example, 2^32+5 gives 1 ^ 5 = 4.
      return hash ^ (int) (waitMillis ^ waitMillis >>> 32);
   }

   @Override
   public final String toString() {
      return "BackendResponse{status=" + a4.g_2.j(a) + ", nextRequestWaitMillis=" + b + "}";
   }
}
