/*
 * Holds fixed references to the save/load screen's views, so callers reach them by field instead
 * of by id lookups. Every reference is final and is set once by the public constructor, which
 * takes the root and its thirteen children in order and stores them unchanged. getRoot hands back
 * the root so it can be attached to a window or parent. The eight included layouts are kept as
 * their own binding objects, so a caller goes one level deeper, through that binding's fields, to
 * reach their views.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.MotionBinding;

/**
 * View binding of layout fragment_save_load, built by SaveLoadFragment: the save/load tabs, the
 * restore-default button, the title and the flipper of the screens included below it.
 */
public final class FragmentSaveLoadBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonSaveLoadDefault;

    @NonNull
    public final TextView buttonSaveloadLoad;

    @NonNull
    public final TextView buttonSaveloadSave;

    @NonNull
    public final ViewFlipper flipperSaveLoad;

    @NonNull
    public final IncludeSaveLoadLoadmobileBinding includeSaveLoadLoadmobile;

    /**
     * Typed as MotionBinding from app.ui.binding rather than as a binding of this package, as
     * includeSaveLoadSavemobile below is too; callers use that type's members to reach its views.
     */
    @NonNull
    public final MotionBinding includeSaveLoadLoadmobileAnim;

    @NonNull
    public final IncludeSaveLoadLoadmobileConfirmBinding includeSaveLoadLoadmobileConfirm;

    @NonNull
    public final IncludeSaveLoadLoadprocessorBinding includeSaveLoadLoadprocessor;

    @NonNull
    public final MotionBinding includeSaveLoadSavemobile;

    @NonNull
    public final IncludeSaveLoadSavemobileNameBinding includeSaveLoadSavemobileName;

    @NonNull
    public final IncludeSaveLoadSaveprocessorBinding includeSaveLoadSaveprocessor;

    @NonNull
    public final IncludeSaveLoadSelectBinding includeSaveLoadSelect;

    @NonNull
    public final TextView textSaveloadTitle;

    public FragmentSaveLoadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonSaveLoadDefault, @NonNull TextView buttonSaveloadLoad, @NonNull TextView buttonSaveloadSave, @NonNull ViewFlipper flipperSaveLoad, @NonNull IncludeSaveLoadLoadmobileBinding includeSaveLoadLoadmobile, @NonNull MotionBinding includeSaveLoadLoadmobileAnim, @NonNull IncludeSaveLoadLoadmobileConfirmBinding includeSaveLoadLoadmobileConfirm, @NonNull IncludeSaveLoadLoadprocessorBinding includeSaveLoadLoadprocessor, @NonNull MotionBinding includeSaveLoadSavemobile, @NonNull IncludeSaveLoadSavemobileNameBinding includeSaveLoadSavemobileName, @NonNull IncludeSaveLoadSaveprocessorBinding includeSaveLoadSaveprocessor, @NonNull IncludeSaveLoadSelectBinding includeSaveLoadSelect, @NonNull TextView textSaveloadTitle) {
        this.rootView = rootView;
        this.buttonSaveLoadDefault = buttonSaveLoadDefault;
        this.buttonSaveloadLoad = buttonSaveloadLoad;
        this.buttonSaveloadSave = buttonSaveloadSave;
        this.flipperSaveLoad = flipperSaveLoad;
        this.includeSaveLoadLoadmobile = includeSaveLoadLoadmobile;
        this.includeSaveLoadLoadmobileAnim = includeSaveLoadLoadmobileAnim;
        this.includeSaveLoadLoadmobileConfirm = includeSaveLoadLoadmobileConfirm;
        this.includeSaveLoadLoadprocessor = includeSaveLoadLoadprocessor;
        this.includeSaveLoadSavemobile = includeSaveLoadSavemobile;
        this.includeSaveLoadSavemobileName = includeSaveLoadSavemobileName;
        this.includeSaveLoadSaveprocessor = includeSaveLoadSaveprocessor;
        this.includeSaveLoadSelect = includeSaveLoadSelect;
        this.textSaveloadTitle = textSaveloadTitle;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor, narrowing ViewBinding's View
     * return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
