/*
 * Provides one shared instance that ignores its argument and returns the fixed text onCreate;
 * SaveLoadDialogFragment logs it from its own onCreate.
 */
package br.com.jalrolia.stx2436bt.ui.tools.saveload;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OnCreateLogger extends Lambda implements Function1 {
    public static final OnCreateLogger INSTANCE = new OnCreateLogger();

    public OnCreateLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return "onCreate";
    }
}
