/*
 * Holds an already located ConstraintLayout root, a TextView cancel button, an ImageButton and a
 * RecyclerView. It offers no inflate or bind, so whoever calls the public constructor must find
 * each view itself and pass non-null values, as the annotations require.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout include_save_load_loadmobile, built by SaveLoadFragment: the list of setups kept
 * on the phone (recyclerData) and its cancel button.
 */
public final class IncludeSaveLoadLoadmobileBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView buttonCancel;

    @NonNull
    public final ImageButton buttonMobile;

    @NonNull
    public final RecyclerView recyclerData;

    /**
     * Public, unlike the bindings that build themselves through bind; no check is made here that
     * the arguments are non-null or belong to one tree.
     */
    public IncludeSaveLoadLoadmobileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonCancel, @NonNull ImageButton buttonMobile, @NonNull RecyclerView recyclerData) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonMobile = buttonMobile;
        this.recyclerData = recyclerData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
