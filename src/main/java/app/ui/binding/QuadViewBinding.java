/*
 * Holds the four phase views and a kind value as given; nothing here reads the views or checks
 * them for null.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.soldevia.phase.PhaseCustomView;

/**
 * Views of the phase controls (include_fragment_phase), bound by PhaseFragment: the phase of
 * outputs 1 to 4, in the order of the phase bits 0 to 3.
 */
public final class QuadViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The fields follow the constructor order, so firstChannelView is bit 0 and fourthChannelView
     * is bit 3; swapping arguments swaps the output a view shows.
     */
    public final PhaseCustomView firstChannelView;
    public final PhaseCustomView secondChannelView;
    public final PhaseCustomView thirdChannelView;
    public final PhaseCustomView fourthChannelView;
    /**
     * Stored unchanged from the constructor; nothing in this class reads it.
     */
    public final int kind;

    public QuadViewBinding(ConstraintLayout rootView, PhaseCustomView firstChannelView, PhaseCustomView secondChannelView,
            PhaseCustomView thirdChannelView, PhaseCustomView fourthChannelView, int kind) {
        this.rootView = rootView;
        this.firstChannelView = firstChannelView;
        this.secondChannelView = secondChannelView;
        this.thirdChannelView = thirdChannelView;
        this.fourthChannelView = fourthChannelView;
        this.kind = kind;
    }
}
