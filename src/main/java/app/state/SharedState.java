/*
 * Lazily creates one process-wide SharedState holding a StateStore, using double-checked locking
 * on the class together with a volatile field.
 */
package app.state;

import androidx.fragment.app.s_2;

public final class SharedState extends s_2 {
   public static volatile SharedState instance;
   public final StateStore store = new StateStore();

   public static SharedState getInstance() {
      if (instance != null) {
         return instance;
      }

      synchronized (SharedState.class) {
         if (instance == null) {
            instance = new SharedState();
         }
      }

      return instance;
   }
}
