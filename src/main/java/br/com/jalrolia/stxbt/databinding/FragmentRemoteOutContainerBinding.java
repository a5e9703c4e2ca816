/*
 * Holds the remote-out screen's views as typed fields: the root ShimmerFrameLayout, the error
 * screen, the sequencer content and their ViewFlipper. It has no inflate or bind, so nothing is
 * looked up here. It is built only through its public constructor from views the caller has
 * already found.
 */
package br.com.jalrolia.stxbt.databinding;

import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RemoteOutContentBinding;
import app.ui.binding.UpdateContainerBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_remote_out_container, built by RemoteOutFragment: the sequencer
 * controls and the error screen in a ViewFlipper, under a shimmer root (shimmerFrame).
 */
public final class FragmentRemoteOutContainerBinding implements ViewBinding {
    /**
     * Also the root: getRoot returns this field, because there is no separate rootView.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerFrame;

    @NonNull
    public final UpdateContainerBinding includeErrorLayoutRemoteOut;

    @NonNull
    public final RemoteOutContentBinding includeFragmentRemoteOut;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Stores each argument without checks. The caller must pass the layout's actual root as
     * shimmerFrame, since getRoot returns it.
     */
    public FragmentRemoteOutContainerBinding(@NonNull ShimmerFrameLayout shimmerFrame, @NonNull UpdateContainerBinding includeErrorLayoutRemoteOut, @NonNull RemoteOutContentBinding includeFragmentRemoteOut, @NonNull ViewFlipper viewFlipper) {
        this.shimmerFrame = shimmerFrame;
        this.includeErrorLayoutRemoteOut = includeErrorLayoutRemoteOut;
        this.includeFragmentRemoteOut = includeFragmentRemoteOut;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return shimmerFrame;
    }
}
