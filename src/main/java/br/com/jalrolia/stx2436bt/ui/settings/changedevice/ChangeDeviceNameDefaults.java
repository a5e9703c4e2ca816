/*
 * A Kotlin zero-argument function reference whose invoke builds a new
 * ChangeDeviceNameDialogFragment on each call; the superclass gets arity 0 and no owner, name or
 * signature.
 */
package br.com.jalrolia.stx2436bt.ui.settings.changedevice;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangeDeviceNameDefaults extends FunctionReferenceImpl implements Function0 {

    public static final int VERSION = 0;

    protected ChangeDeviceNameDefaults() {
        super(0, (Class) null, (String) null,
                (String) null, 0);
    }

    /** The reference's call: a new dialog. */
    @Override
    public ChangeDeviceNameDialogFragment invoke() {
        return new ChangeDeviceNameDialogFragment();
    }
}
