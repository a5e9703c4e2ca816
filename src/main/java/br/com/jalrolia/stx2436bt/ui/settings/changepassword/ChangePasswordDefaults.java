/*
 * A Kotlin zero-argument function reference whose invoke builds a new ChangePasswordDialogFragment
 * on each call; the superclass gets arity 0 and no owner, name or signature.
 */
package br.com.jalrolia.stx2436bt.ui.settings.changepassword;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangePasswordDefaults extends FunctionReferenceImpl implements Function0 {

    public static final int VERSION = 0;

    protected ChangePasswordDefaults() {
        super(0, (Class) null, (String) null,
                (String) null, 0);
    }

    /** The reference's call: a new dialog. */
    @Override
    public ChangePasswordDialogFragment invoke() {
        return new ChangePasswordDialogFragment();
    }
}
