/*
 * A plain holder for the phase control's views, filled through its public constructor instead of
 * an inflate or bind method. Unlike the other bindings, it implements no ViewBinding and performs
 * no lookups or null checks, so its fields hold whatever the caller passes.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one output's phase control (custom_view_phase), bound by PhaseCustomView: the 0° and
 * 180° buttons and the title.
 */
public final class CustomViewPhaseBinding {
    public final ConstraintLayout root;
    public final ImageButton buttonPhase0;
    public final ImageButton buttonPhase180;
    public final TextView textPhaseTitle;

    public CustomViewPhaseBinding(ConstraintLayout root, ImageButton buttonPhase0, ImageButton buttonPhase180, TextView textPhaseTitle) {
        this.root = root;
        this.buttonPhase0 = buttonPhase0;
        this.buttonPhase180 = buttonPhase180;
        this.textPhaseTitle = textPhaseTitle;
    }
}
