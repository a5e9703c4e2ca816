package br.com.jalrolia.stxbt.databinding;

import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RemoteOutContentBinding;
import app.ui.binding.UpdateContainerBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_remote_out_container, built by RemoteOutFragment: the sequencer
 * controls (actionsProvider) and the error screen in a ViewFlipper (searchInput), under a shimmer root
 * (shimmerFrame, also spacerProvider); fields are named as the fragment reads them.
 */
public final class FragmentRemoteOutContainerBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    @NonNull
    public final UpdateContainerBinding includeErrorLayoutRemoteOut;

    @NonNull
    public final RemoteOutContentBinding actionsProvider;

    @NonNull
    public final ShimmerFrameLayout spacerProvider;

    @NonNull
    public final ViewFlipper searchInput;

    public FragmentRemoteOutContainerBinding(@NonNull ShimmerFrameLayout shimmerFrame, @NonNull UpdateContainerBinding includeErrorLayoutRemoteOut, @NonNull RemoteOutContentBinding actionsProvider, @NonNull ShimmerFrameLayout spacerProvider, @NonNull ViewFlipper searchInput) {
        this.shimmerFrame = shimmerFrame;
        this.includeErrorLayoutRemoteOut = includeErrorLayoutRemoteOut;
        this.actionsProvider = actionsProvider;
        this.spacerProvider = spacerProvider;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return shimmerFrame;
    }
}
