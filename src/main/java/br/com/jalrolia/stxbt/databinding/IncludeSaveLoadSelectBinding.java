/*
 * Holds a ShimmerFrameLayout root and two ImageButtons, one named for the phone and one for the
 * processor. The caller constructs it from views it has already located, since no inflate or bind
 * exists. getRoot returns rootLayout.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout include_save_load_select, built by SaveLoadFragment: the choice between the
 * phone and the processor: the phone and processor buttons and the shimmer root.
 */
public final class IncludeSaveLoadSelectBinding implements ViewBinding {
    /**
     * Public and named rootLayout; getRoot returns this same object.
     */
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    @NonNull
    public final ImageButton buttonSaveLoadMobile;

    @NonNull
    public final ImageButton buttonSaveLoadProcessor;

    /**
     * Public; stores the three views as given without checking them.
     */
    public IncludeSaveLoadSelectBinding(@NonNull ShimmerFrameLayout rootLayout, @NonNull ImageButton buttonSaveLoadMobile, @NonNull ImageButton buttonSaveLoadProcessor) {
        this.rootLayout = rootLayout;
        this.buttonSaveLoadMobile = buttonSaveLoadMobile;
        this.buttonSaveLoadProcessor = buttonSaveLoadProcessor;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }
}
