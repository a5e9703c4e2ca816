package br.com.jalrolia.stx2436bt.ui.settings.changepassword;

import functions.Producer;

import runtime.FunctionReferenceBase;

/**
 * Holds only a VERSION constant that the dialog's static block reads when the class loads.
 */
public final class ChangePasswordDefaults extends FunctionReferenceBase implements Producer<ChangePasswordDialogFragment> {

    public static final int VERSION = 0;

    protected ChangePasswordDefaults() {
        super(0, (Class) null, (String) null,
                (String) null, 0);
    }
}
