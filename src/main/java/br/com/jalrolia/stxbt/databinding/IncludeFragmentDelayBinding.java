/*
 * Binds layout include_fragment_delay, so a screen reaches the four DelayCustomView controls by
 * field. inflate or bind leads to the private constructor once all four are found. rootView and
 * rootGroup always hold the same object, the root passed to bind, so either can stand for the
 * whole group.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stx2436bt.ui.soldevia.delay.DelayCustomView;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout include_fragment_delay: the delay of the four outputs; fields are named as DelayFragment reads them (rootGroup is the root).
 */
public final class IncludeFragmentDelayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind passes the root itself here, so this is the same ConstraintLayout
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootGroup;

    @NonNull
    public final DelayCustomView delayControlsChannel0;

    @NonNull
    public final DelayCustomView delayControlsChannel1;

    @NonNull
    public final DelayCustomView delayControlsChannel2;

    @NonNull
    public final DelayCustomView delayControlsChannel3;

    /**
     * Private; bind supplies rootView twice, as root and as rootGroup, after the four null checks.
     */
    private IncludeFragmentDelayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootGroup, @NonNull DelayCustomView delayControlsChannel0, @NonNull DelayCustomView delayControlsChannel1, @NonNull DelayCustomView delayControlsChannel2, @NonNull DelayCustomView delayControlsChannel3) {
        this.rootView = rootView;
        this.rootGroup = rootGroup;
        this.delayControlsChannel0 = delayControlsChannel0;
        this.delayControlsChannel1 = delayControlsChannel1;
        this.delayControlsChannel2 = delayControlsChannel2;
        this.delayControlsChannel3 = delayControlsChannel3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFragmentDelayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFragmentDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached at inflation, so the returned view is the layout's own root; when
        // attachToParent is true it is added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.include_fragment_delay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static IncludeFragmentDelayBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so a break names the missing control; if only
        // delay_controls_channel2 is missing, the message names it and channel3 is never searched.
        int id;
        missingId: {
            id = R.id.delay_controls_channel0;
            DelayCustomView delayControlsChannel0 = ViewBindings.findChildViewById(rootView, id);
            if (delayControlsChannel0 == null) {
                break missingId;
            }
            id = R.id.delay_controls_channel1;
            DelayCustomView delayControlsChannel1 = ViewBindings.findChildViewById(rootView, id);
            if (delayControlsChannel1 == null) {
                break missingId;
            }
            id = R.id.delay_controls_channel2;
            DelayCustomView delayControlsChannel2 = ViewBindings.findChildViewById(rootView, id);
            if (delayControlsChannel2 == null) {
                break missingId;
            }
            id = R.id.delay_controls_channel3;
            DelayCustomView delayControlsChannel3 = ViewBindings.findChildViewById(rootView, id);
            if (delayControlsChannel3 == null) {
                break missingId;
            }

            // Both root arguments take the same cast of rootView, which must be a
            // ConstraintLayout, or ClassCastException is thrown.
            return new IncludeFragmentDelayBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, delayControlsChannel0, delayControlsChannel1, delayControlsChannel2, delayControlsChannel3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
