/*
 * Supplies a log message: for any non-null event it returns the fixed text "onValueSelected", and
 * a null event makes checkNotNullParameter throw.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.miverex;

import g9.Function1;
import h9.Intrinsics;
import h9.Lambda;
import logging.LogEvent;

public final class ParamEqValueSelectedLambda extends Lambda implements Function1<LogEvent, String> {
    public static final ParamEqValueSelectedLambda INSTANCE = new ParamEqValueSelectedLambda();

    public ParamEqValueSelectedLambda() {
        super(1);
    }

    public final String invoke(LogEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "onValueSelected";
    }
}
