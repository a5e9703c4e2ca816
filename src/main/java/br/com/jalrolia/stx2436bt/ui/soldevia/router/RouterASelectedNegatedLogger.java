/*
 * Companion to RouterASelectedLogger that logs the negation of the captured flag, which is the
 * selected state setRouterASelected gives the B and AB buttons.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.router;

import logging.LogEvent;
import text.StringBuilders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouterASelectedNegatedLogger extends Lambda implements Function1 {
   public final boolean value;

   public RouterASelectedNegatedLogger(boolean value) {
      super(1);
      this.value = value;
   }

   @Override
   public final Object invoke(Object event) {
      // With value true this appends false, so the text ends in = false.
      return StringBuilders.startWith((LogEvent) event, "it", "isRouterASelected:!value = ").append(!this.value).toString();
   }
}
