/*
 * A zero-argument function reference that returns a new SaveLoadDialogFragment on every
 * invocation; it passes no receiver, owner, name or signature to its superclass.
 */
package br.com.jalrolia.stx2436bt.ui.tools.saveload;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SaveLoadDialogFragmentFactory extends FunctionReferenceImpl implements Function0 {
    public static final int defaultValue = 0x0;

    protected SaveLoadDialogFragmentFactory() {
        super(0x0, null, null, null, 0x0);
    }

    @Override
    public Object invoke() {
        return new SaveLoadDialogFragment();
    }
}
