package br.com.jalrolia.stx2436bt.ui.settings.changedevice;

import functions.Producer;

import runtime.FunctionReferenceBase;

/**
 * Holds only a VERSION constant that the dialog's static block reads when the class loads.
 */
public final class ChangeDeviceNameDefaults extends FunctionReferenceBase implements Producer<ChangeDeviceNameDialogFragment> {

    public static final int VERSION = 0;

    protected ChangeDeviceNameDefaults() {
        super(0, (Class) null, (String) null,
                (String) null, 0);
    }
}
