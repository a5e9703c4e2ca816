package br.com.jalrolia.stxbt.databinding;

import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout include_save_load_select, built by SaveLoadFragment: the choice between the
 * phone and the processor. Fields are named as the fragment reads them: buttonCancel is the phone button
 * (button_save_load_mobile), buttonMobile the processor button (button_save_load_processor), rootLayout
 * and recyclerData the shimmer root.
 */
public final class IncludeSaveLoadSelectBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootLayout;

    @NonNull
    public final ImageButton buttonCancel;

    @NonNull
    public final ImageButton buttonMobile;

    @NonNull
    public final ShimmerFrameLayout recyclerData;

    public IncludeSaveLoadSelectBinding(@NonNull ShimmerFrameLayout rootLayout, @NonNull ImageButton buttonCancel, @NonNull ImageButton buttonMobile, @NonNull ShimmerFrameLayout recyclerData) {
        this.rootLayout = rootLayout;
        this.buttonCancel = buttonCancel;
        this.buttonMobile = buttonMobile;
        this.recyclerData = recyclerData;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootLayout;
    }
}
