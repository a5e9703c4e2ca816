/*
 * Holds the views of a save-to-processor layout under a ShimmerFrameLayout root. It has a cancel
 * button, two memory ImageButtons, a matching ImageView edit control and a TextView label for each
 * memory, and a processor button. There is no inflate or bind; the caller passes located views to
 * the public constructor, and getRoot returns rootView.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout include_save_load_saveprocessor, built by SaveLoadFragment: the processor's two
 * memories to save to, with their names and edit buttons, under a shimmer root.
 */
public final class IncludeSaveLoadSaveprocessorBinding implements ViewBinding {
    /**
     * Returned by getRoot; adding this binding to a container adds this shimmer frame.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView buttonSaveLoadCancel;

    /**
     * Typed ImageView rather than ImageButton, as is buttonSaveLoadEditMem2. Code that expects
     * ImageButton-specific behaviour must not assume it here.
     */
    @NonNull
    public final ImageView buttonSaveLoadEditMem1;

    @NonNull
    public final ImageView buttonSaveLoadEditMem2;

    @NonNull
    public final ImageButton buttonSaveLoadMem1;

    @NonNull
    public final ImageButton buttonSaveLoadMem2;

    @NonNull
    public final ImageButton buttonSaveLoadProcessor;

    /**
     * Taken as its own constructor argument, separate from rootView; nothing here says whether the
     * two refer to the same view.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView textSlot1;

    @NonNull
    public final TextView textSlot2;

    /**
     * Public; stores the ten views exactly as passed.
     */
    public IncludeSaveLoadSaveprocessorBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView buttonSaveLoadCancel, @NonNull ImageView buttonSaveLoadEditMem1, @NonNull ImageView buttonSaveLoadEditMem2, @NonNull ImageButton buttonSaveLoadMem1, @NonNull ImageButton buttonSaveLoadMem2, @NonNull ImageButton buttonSaveLoadProcessor, @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textSlot1, @NonNull TextView textSlot2) {
        this.rootView = rootView;
        this.buttonSaveLoadCancel = buttonSaveLoadCancel;
        this.buttonSaveLoadEditMem1 = buttonSaveLoadEditMem1;
        this.buttonSaveLoadEditMem2 = buttonSaveLoadEditMem2;
        this.buttonSaveLoadMem1 = buttonSaveLoadMem1;
        this.buttonSaveLoadMem2 = buttonSaveLoadMem2;
        this.buttonSaveLoadProcessor = buttonSaveLoadProcessor;
        this.shimmer = shimmer;
        this.textSlot1 = textSlot1;
        this.textSlot2 = textSlot2;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
