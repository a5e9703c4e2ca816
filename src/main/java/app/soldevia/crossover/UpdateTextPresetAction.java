/*
 * A single shared Kotlin function object that maps any log event to the fixed label
 * "updateTextPreset".
 */
package app.soldevia.crossover;

import logging.LogEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateTextPresetAction extends Lambda implements Function1 {
    public static final UpdateTextPresetAction INSTANCE = new UpdateTextPresetAction();

    public UpdateTextPresetAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        Intrinsics.checkNotNullParameter((LogEvent) event, "it");
        return "updateTextPreset";
    }
}
