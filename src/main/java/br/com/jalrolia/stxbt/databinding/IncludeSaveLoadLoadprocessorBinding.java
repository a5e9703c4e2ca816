/*
 * Holds the views of a load-from-processor layout: cancel, two memory buttons, a processor button
 * and two slot labels, all under a ShimmerFrameLayout. The caller passes already located views to
 * the public constructor, since nothing here inflates or looks up by id.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout include_save_load_loadprocessor, built by SaveLoadFragment: the processor's two
 * memories to load from, with their names, under a shimmer root.
 */
public final class IncludeSaveLoadLoadprocessorBinding implements ViewBinding {
    /**
     * Returned by getRoot, so a caller adding this layout to a container adds the shimmer frame.
     */
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final TextView buttonSaveLoadCancel;

    @NonNull
    public final ImageButton buttonSaveLoadMem1;

    @NonNull
    public final ImageButton buttonSaveLoadMem2;

    @NonNull
    public final ImageButton buttonSaveLoadProcessor;

    /**
     * Passed separately from rootView; nothing here ties the two together.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * Label for memory 1, paired with buttonSaveLoadMem1. textSlot2 pairs with buttonSaveLoadMem2
     * in the same way.
     */
    @NonNull
    public final TextView textSlot1;

    @NonNull
    public final TextView textSlot2;

    /**
     * Public; stores each view as given without checking it.
     */
    public IncludeSaveLoadLoadprocessorBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView buttonSaveLoadCancel, @NonNull ImageButton buttonSaveLoadMem1, @NonNull ImageButton buttonSaveLoadMem2, @NonNull ImageButton buttonSaveLoadProcessor, @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textSlot1, @NonNull TextView textSlot2) {
        this.rootView = rootView;
        this.buttonSaveLoadCancel = buttonSaveLoadCancel;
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
