/*
 * Holds the four views of the value editor, found by bind in the order decreaser, increaser,
 * field, underline. The first id not found is named in a NullPointerException. The field is typed
 * as the app's BetterEditText, so a plain EditText under edit_value would fail the assignment with
 * ClassCastException.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.view.BetterEditText;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout custom_view_button_edition: a value editor: its two arrows, its field and the field's underline.
 */
public final class CustomViewButtonEditionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonDecreaser;

    @NonNull
    public final Button buttonIncreaser;

    @NonNull
    public final BetterEditText editValue;

    /**
     * Typed as plain View, so any kind of view may carry view_line.
     */
    @NonNull
    public final View viewLine;

    private CustomViewButtonEditionBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonDecreaser, @NonNull Button buttonIncreaser, @NonNull BetterEditText editValue, @NonNull View viewLine) {
        this.rootView = rootView;
        this.buttonDecreaser = buttonDecreaser;
        this.buttonIncreaser = buttonIncreaser;
        this.editValue = editValue;
        this.viewLine = viewLine;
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
    public static CustomViewButtonEditionBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the throw below names the one that was missing.
        int id;
        missingId: {
            id = R.id.button_decreaser;
            Button buttonDecreaser = ViewBindings.findChildViewById(rootView, id);
            // A null here means no child of the root carries button_decreaser, and the later ids
            // are not tried.
            if (buttonDecreaser == null) {
                break missingId;
            }
            id = R.id.button_increaser;
            Button buttonIncreaser = ViewBindings.findChildViewById(rootView, id);
            if (buttonIncreaser == null) {
                break missingId;
            }
            id = R.id.edit_value;
            BetterEditText editValue = ViewBindings.findChildViewById(rootView, id);
            if (editValue == null) {
                break missingId;
            }
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // All four views were found; the root is cast to ConstraintLayout and throws
            // ClassCastException if the layout's root is another type.
            return new CustomViewButtonEditionBinding((ConstraintLayout) rootView, buttonDecreaser, buttonIncreaser, editValue, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: without edit_value, the message ends with that id's full resource name, as
        // getResourceName gives it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
