/*
 * Builds the debug text for setRouterASelected only when DebugLog invokes it. The flag is captured
 * at construction and invoke appends it to the builder started with the prefix
 * isRouterASelected:value =, so true gives text ending in = true.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.router;

import logging.LogEvent;
import text.StringBuilders;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouterASelectedLogger extends Lambda implements Function1 {
   public final boolean value;

   public RouterASelectedLogger(boolean value) {
      super(1);
      this.value = value;
   }

   @Override
   public final Object invoke(Object event) {
      return StringBuilders.startWith((LogEvent) event, "it", "isRouterASelected:value = ").append(this.value).toString();
   }
}
