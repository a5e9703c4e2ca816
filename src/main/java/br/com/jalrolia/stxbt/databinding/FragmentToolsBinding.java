/*
 * Holds fixed references to the tools screen's root and its seven ButtonActionCustomView buttons,
 * all set once by the public constructor and never changed. Nothing here finds views by id; the
 * caller passes them in constructor order, and getRoot returns the ConstraintLayout root.
 */
package br.com.jalrolia.stxbt.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import br.com.jalrolia.stx2436bt.ui.view.ButtonActionCustomView;

/**
 * View binding of layout fragment_tools, built by ToolsFragment: one button per tool.
 */
public final class FragmentToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonActionCustomView buttonBattery;

    @NonNull
    public final ButtonActionCustomView buttonChannelCopy;

    @NonNull
    public final ButtonActionCustomView buttonPinkNoise;

    @NonNull
    public final ButtonActionCustomView buttonSaveLoad;

    @NonNull
    public final ButtonActionCustomView buttonSequencer;

    @NonNull
    public final ButtonActionCustomView buttonSweep;

    @NonNull
    public final ButtonActionCustomView buttonTone;

    /**
     * Arguments are stored as passed, with no null check at run time, so the caller must match the
     * parameter order. Since every button shares one type, two swapped buttons would still compile
     * and wire the wrong views.
     */
    public FragmentToolsBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonActionCustomView buttonBattery, @NonNull ButtonActionCustomView buttonChannelCopy, @NonNull ButtonActionCustomView buttonPinkNoise, @NonNull ButtonActionCustomView buttonSaveLoad, @NonNull ButtonActionCustomView buttonSequencer, @NonNull ButtonActionCustomView buttonSweep, @NonNull ButtonActionCustomView buttonTone) {
        this.rootView = rootView;
        this.buttonBattery = buttonBattery;
        this.buttonChannelCopy = buttonChannelCopy;
        this.buttonPinkNoise = buttonPinkNoise;
        this.buttonSaveLoad = buttonSaveLoad;
        this.buttonSequencer = buttonSequencer;
        this.buttonSweep = buttonSweep;
        this.buttonTone = buttonTone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
