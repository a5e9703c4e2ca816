/*
 * Inflates layout include_fragment_level, or wraps a tree already inflated from it, and holds its
 * seven child views plus the root in final fields. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order. It either returns a fully populated holder or
 * throws, naming the first id it could not find. Callers then read the public fields and getRoot;
 * nothing is looked up again after construction.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.mainmenu.customview.LevelButtonCustomView;
import br.com.jalrolia.stx2436bt.ui.soldevia.level.LevelCustomView;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_level: the master level and the four output levels.
 */
public final class IncludeFragmentLevelBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonEditionCustomView buttonEdition;

    @NonNull
    public final LevelButtonCustomView buttonLevel;

    @NonNull
    public final LevelCustomView levelControlsCh0;

    @NonNull
    public final LevelCustomView levelControlsCh1;

    @NonNull
    public final LevelCustomView levelControlsCh2;

    @NonNull
    public final LevelCustomView levelControlsCh3;

    @NonNull
    public final SeekBar seekbarMainLevel;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private IncludeFragmentLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonEditionCustomView buttonEdition, @NonNull LevelButtonCustomView buttonLevel, @NonNull LevelCustomView levelControlsCh0, @NonNull LevelCustomView levelControlsCh1, @NonNull LevelCustomView levelControlsCh2, @NonNull LevelCustomView levelControlsCh3, @NonNull SeekBar seekbarMainLevel) {
        this.rootView = rootView;
        this.buttonEdition = buttonEdition;
        this.buttonLevel = buttonLevel;
        this.levelControlsCh0 = levelControlsCh0;
        this.levelControlsCh1 = levelControlsCh1;
        this.levelControlsCh2 = levelControlsCh2;
        this.levelControlsCh3 = levelControlsCh3;
        this.seekbarMainLevel = seekbarMainLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root therefore gets no layout params from a
     * container and stays detached until the caller adds it.
     */
    @NonNull
    public static IncludeFragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. With true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static IncludeFragmentLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return the
        // parent instead of the layout's own root. A non-null parent still lets the inflater build
        // layout params for that parent; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.include_fragment_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static IncludeFragmentLevelBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails and the block is left, id still holds
        // the id of the view that was missing.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw.
        // Lookups run in field order, so only the first missing view is reported. For example, if
        // both button_level and seekbar_main_level are absent, the message names only
        // button_level.
        missingId: {
            id = R.id.button_edition;
            ButtonEditionCustomView buttonEdition = ViewBindings.findChildViewById(rootView, id);
            if (buttonEdition == null) {
                break missingId;
            }
            id = R.id.button_level;
            LevelButtonCustomView buttonLevel = ViewBindings.findChildViewById(rootView, id);
            if (buttonLevel == null) {
                break missingId;
            }
            id = R.id.level_controls_ch0;
            LevelCustomView levelControlsCh0 = ViewBindings.findChildViewById(rootView, id);
            if (levelControlsCh0 == null) {
                break missingId;
            }
            id = R.id.level_controls_ch1;
            LevelCustomView levelControlsCh1 = ViewBindings.findChildViewById(rootView, id);
            if (levelControlsCh1 == null) {
                break missingId;
            }
            id = R.id.level_controls_ch2;
            LevelCustomView levelControlsCh2 = ViewBindings.findChildViewById(rootView, id);
            if (levelControlsCh2 == null) {
                break missingId;
            }
            id = R.id.level_controls_ch3;
            LevelCustomView levelControlsCh3 = ViewBindings.findChildViewById(rootView, id);
            if (levelControlsCh3 == null) {
                break missingId;
            }
            id = R.id.seekbar_main_level;
            SeekBar seekbarMainLevel = ViewBindings.findChildViewById(rootView, id);
            if (seekbarMainLevel == null) {
                break missingId;
            }

            // The root itself is cast. A tree whose root is not a ConstraintLayout fails here with
            // ClassCastException even when every child was found.
            return new IncludeFragmentLevelBinding((ConstraintLayout) rootView, buttonEdition, buttonLevel, levelControlsCh0, levelControlsCh1, levelControlsCh2, levelControlsCh3, seekbarMainLevel);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
