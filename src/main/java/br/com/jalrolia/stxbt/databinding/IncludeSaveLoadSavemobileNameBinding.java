/*
 * Holds the views of a save-to-phone naming layout: an edit field for the name, save, cancel and
 * phone buttons, and a ConstraintLayout root. The caller builds it through the public constructor
 * from views it has already located; getRoot returns the public root field.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;

/**
 * View binding of layout include_save_load_savemobile_name, built by SaveLoadFragment: the name a setup
 * is kept under on the phone, with its save and cancel buttons.
 */
public final class IncludeSaveLoadSavemobileNameBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot, so both give the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /** The kind the save/load listeners read; 8 is this layout. */
    public final int variant = 8;

    @NonNull
    public final TextView buttonCancelSaveLoadSavemobileName;

    @NonNull
    public final ImageButton buttonMobileSaveLoadSavemobileName;

    @NonNull
    public final TextView buttonSaveLoadSavemobileName;

    /**
     * The text field the name is typed into.
     */
    @NonNull
    public final BetterEditTextClearFocus editNameSaveLoadSavemobileName;

    /**
     * Public; takes the views already found and stores them without checks. variant is not a
     * parameter and always stays 8.
     */
    public IncludeSaveLoadSavemobileNameBinding(@NonNull ConstraintLayout root, @NonNull TextView buttonCancelSaveLoadSavemobileName, @NonNull ImageButton buttonMobileSaveLoadSavemobileName, @NonNull TextView buttonSaveLoadSavemobileName, @NonNull BetterEditTextClearFocus editNameSaveLoadSavemobileName) {
        this.root = root;
        this.buttonCancelSaveLoadSavemobileName = buttonCancelSaveLoadSavemobileName;
        this.buttonMobileSaveLoadSavemobileName = buttonMobileSaveLoadSavemobileName;
        this.buttonSaveLoadSavemobileName = buttonSaveLoadSavemobileName;
        this.editNameSaveLoadSavemobileName = editNameSaveLoadSavemobileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
