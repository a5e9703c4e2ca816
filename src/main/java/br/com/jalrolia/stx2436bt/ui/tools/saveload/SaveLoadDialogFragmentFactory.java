package br.com.jalrolia.stx2436bt.ui.tools.saveload;

import g9.a_2;

import h9.h_2;

/**
 * Factory that supplies SaveLoadDialogFragment instances.
 */
public final class SaveLoadDialogFragmentFactory extends h_2 implements a_2<SaveLoadDialogFragment> {
    public static final int defaultValue = 0x0;

    protected SaveLoadDialogFragmentFactory() {
        super(0x0, null, null, null, 0x0);
    }
}
