/*
 * Fixed identifier whose value, string form and hash all come from the constant "_root_", so any
 * two instances are equal and hash alike.
 */
package nav.root;

import checks.NullChecksKt;

public final class RootIdentifier implements OadState {
   public final String value = "_root_";

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RootIdentifier)) {
         return false;
      } else {
         return NullChecksKt.areEqual(this.value, ((RootIdentifier) other).value);
      }
   }

   @Override
   public final String getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
