/*
 * A single shared log-message builder. invoke casts its argument to LogEvent, rejects null, and
 * returns the fixed text "checked:setValue". BetterSwitch.setBetterIsChecked logs it on every
 * call, before the state is set.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LogEvent;

public final class SwitchCheckedSetValueAction extends Lambda implements Function1 {
    public static final SwitchCheckedSetValueAction INSTANCE = new SwitchCheckedSetValueAction();

    public SwitchCheckedSetValueAction() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LogEvent) obj, "it");
        return "checked:setValue";
    }
}
