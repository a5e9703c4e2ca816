/*
 * Turns a toggle of this switch into a channel notification on the crossover fragment's presenter,
 * with the channel chosen by the index fixed at construction.
 */
package app.soldevia.crossover;

import android.widget.CompoundButton;

import br.com.jalrolia.stx2436bt.ui.soldevia.crossover.CrossoverFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CrossoverFilterBToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Index 0 selects channel 1. Every other value selects channel 3, so index 1 sends
     * onChannelChecked(3).
     */
    public final int index;
    public final CrossoverFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int index = this.index;
        CrossoverFragment crossoverFragment = this.fragment;
        switch (index) {
            case 0: {
                int initialValue = CrossoverFragment.INITIAL_VALUE;
                // Fails fast with an exception if the constructor was given a null fragment.
                Intrinsics.checkNotNullParameter(crossoverFragment, "this$0");
                crossoverFragment.getPresenter().onChannelChecked(1);
                return;
            }
            default: {
                int initialValue = CrossoverFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(crossoverFragment, "this$0");
                crossoverFragment.getPresenter().onChannelChecked(3);
                return;
            }
        }
    }

    public CrossoverFilterBToggleListener(CrossoverFragment crossoverFragment, int index) {
        this.index = index;
        this.fragment = crossoverFragment;
    }
}
