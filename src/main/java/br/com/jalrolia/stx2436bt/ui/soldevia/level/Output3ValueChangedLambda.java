/*
 * Supplies a log message: for any non-null event it returns the fixed text "onValueChanged", and a
 * null event makes checkNotNullParameter throw.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.level;

import g9.Function1;
import h9.Intrinsics;
import h9.Lambda;
import logging.LogEvent;

public final class Output3ValueChangedLambda extends Lambda implements Function1<LogEvent, String> {
    public static final Output3ValueChangedLambda INSTANCE = new Output3ValueChangedLambda();

    public Output3ValueChangedLambda() {
        super(1);
    }

    public final String invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "onValueChanged";
    }
}
