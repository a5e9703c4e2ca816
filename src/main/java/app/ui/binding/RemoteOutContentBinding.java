/*
 * Binds the remote-out layout. bind finds the time editor, three switches and three views by id
 * under a ConstraintLayout root and wraps them, or throws an exception naming the first missing
 * id. Only bind can construct it, so every @NonNull field was actually found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_remote_out: the remote-out (sequencer) controls.
 */
public final class RemoteOutContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionTime;

    @NonNull
    public final Switch switchSequencer01;

    @NonNull
    public final Switch switchSequencer02;

    @NonNull
    public final Switch switchSequencer03;

    /**
     * Typed as plain Views, so callers can use only View methods on them without a cast.
     */
    @NonNull
    public final View viewSequencer01;

    @NonNull
    public final View viewSequencer02;

    @NonNull
    public final View viewSequencer03;

    /**
     * Stores the views as given; called only by bind, after all seven lookups have succeeded.
     */
    private RemoteOutContentBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonEditionWithTitleCustomView buttonEditionTime, @NonNull Switch switchSequencer01, @NonNull Switch switchSequencer02, @NonNull Switch switchSequencer03, @NonNull View viewSequencer01, @NonNull View viewSequencer02, @NonNull View viewSequencer03) {
        this.rootView = rootView;
        this.buttonEditionTime = buttonEditionTime;
        this.switchSequencer01 = switchSequencer01;
        this.switchSequencer02 = switchSequencer02;
        this.switchSequencer03 = switchSequencer03;
        this.viewSequencer01 = viewSequencer01;
        this.viewSequencer02 = viewSequencer02;
        this.viewSequencer03 = viewSequencer03;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static RemoteOutContentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a break it names the view that was missing.
        int id;
        // Any failed lookup breaks out of this block to the error below; the block can't end
        // normally, because it finishes with a return.
        missingId: {
            id = R.id.button_edition_time;
            // findChildViewById searches only the root's descendants and yields null for an absent
            // id.
            ButtonEditionWithTitleCustomView buttonEditionTime = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditionTime == null) {
                break missingId;
            }
            id = R.id.switch_sequencer01;
            Switch switchSequencer01 = ViewBindings.findChildViewById(rootView, id);
            if (switchSequencer01 == null) {
                break missingId;
            }
            id = R.id.switch_sequencer02;
            Switch switchSequencer02 = ViewBindings.findChildViewById(rootView, id);
            if (switchSequencer02 == null) {
                break missingId;
            }
            // Lookups stop at the first gap: with switch_sequencer02 and switch_sequencer03 both
            // absent, the message names only switch_sequencer02.
            id = R.id.switch_sequencer03;
            Switch switchSequencer03 = ViewBindings.findChildViewById(rootView, id);
            if (switchSequencer03 == null) {
                break missingId;
            }
            id = R.id.view_sequencer01;
            View viewSequencer01 = ViewBindings.findChildViewById(rootView, id);
            if (viewSequencer01 == null) {
                break missingId;
            }
            id = R.id.view_sequencer02;
            View viewSequencer02 = ViewBindings.findChildViewById(rootView, id);
            if (viewSequencer02 == null) {
                break missingId;
            }
            id = R.id.view_sequencer03;
            View viewSequencer03 = ViewBindings.findChildViewById(rootView, id);
            if (viewSequencer03 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when
            // all of the children were found.
            return new RemoteOutContentBinding((ConstraintLayout) rootView, buttonEditionTime, switchSequencer01, switchSequencer02, switchSequencer03, viewSequencer01, viewSequencer02, viewSequencer03);
        }
        // getResourceName gives the id's package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
