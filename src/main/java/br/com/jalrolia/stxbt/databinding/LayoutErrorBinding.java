/*
 * Inflates layout layout_error, or wraps a tree from it, and holds a LottieAnimationView, a Button
 * and a TextView plus the ConstraintLayout root. Both inflate overloads end in bind. bind resolves
 * the three children in order and either returns the holder or throws, naming the first id it
 * could not find. The fields are final, so a holder always refers to the tree it was bound from.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout layout_error: the retry screen shown when the device does not answer.
 */
public final class LayoutErrorBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the tree's top view to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The animation view found under id animation_view.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final TextView textView5;

    /**
     * Private; instances exist only after bind has found all three children.
     */
    private LayoutErrorBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull Button buttonRetry, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.buttonRetry = buttonRetry;
        this.textView5 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): the root is returned detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView would otherwise throw
     * NullPointerException.
     */
    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root that bind expects. The
        // explicit addView below performs the attaching when requested.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that the throw below names the view that was not found.
        int id;
        // Lookups run as animation_view, buttonRetry, textView5. The first one returning null
        // breaks out and skips the return. For example, a tree lacking buttonRetry is reported as
        // buttonRetry even if textView5 is also absent.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // These two ids are camelCase, unlike animation_view; they must match the layout
            // exactly as written.
            id = R.id.buttonRetry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }
            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Reached only after all three lookups returned views; the root cast can still throw
            // ClassCastException.
            return new LayoutErrorBinding((ConstraintLayout) rootView, animationView, buttonRetry, textView5);
        }
        // Resource name of the failing id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
