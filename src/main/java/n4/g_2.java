/*
 * AutoValue abstract base with long accessor a and int accessor b; b_2 implements both.
 */
package n4;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class g_2 {
   public abstract long a();

   public abstract int b();
}
