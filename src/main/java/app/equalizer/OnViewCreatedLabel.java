/*
 * Stateless function object that returns the constant "onViewCreated" for any LogEvent argument;
 * INSTANCE is its shared copy.
 */
package app.equalizer;

import g9.l_2;
import h9.i_2;
import h9.j_2;

public final class OnViewCreatedLabel extends j_2 implements l_2 {
   public static final OnViewCreatedLabel INSTANCE = new OnViewCreatedLabel();

   public OnViewCreatedLabel() {
      super(1);
   }

   @Override
   public final Object j(Object it) {
      i_2.e((logging.LogEvent) it, "it");
      return "onViewCreated";
   }
}
