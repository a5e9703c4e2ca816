/*
 * Holds already-found views of the tone screen as typed fields. It has no inflate or bind, so it
 * does no lookup of its own and comes only from its public constructor. getRoot returns whatever
 * ShimmerFrameLayout was passed as rootView.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.UpdateContainerBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_generate_tone_container, built by ToneFragment: the tone controls
 * (image) and the error screen (icon) in a ViewFlipper (label), under a shimmer root (also text);
 * fields are named as the fragment reads them.
 */
public final class FragmentGenerateToneContainerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final UpdateContainerBinding icon;

    @NonNull
    public final IncludeFragmentGenerateToneBinding image;

    @NonNull
    public final ShimmerFrameLayout text;

    @NonNull
    public final ViewFlipper label;

    /**
     * Stores each argument as given, without checks. Whether rootView and text are the same view
     * is up to the caller.
     */
    public FragmentGenerateToneContainerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull UpdateContainerBinding icon, @NonNull IncludeFragmentGenerateToneBinding image, @NonNull ShimmerFrameLayout text, @NonNull ViewFlipper label) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.text = text;
        this.label = label;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
