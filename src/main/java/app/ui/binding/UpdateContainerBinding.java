/*
 * A shared holder with five Object slots and a kind tag. Here it is built for the update container
 * (kind 11), for that container's error section (kind 12), and for an error view with an animation
 * and a retry button (kind 13). inflate() inflates the container, checks every required child of
 * its working, complete and error includes plus the flipper, and nests the results. bind() checks
 * the error view's children in the same way. Both throw NullPointerException with the resource
 * name of the first view found missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stxbt.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;
import views.CustomViewBinding;

public final class UpdateContainerBinding {
    // Tells which layout this shared binding was created for
    public final int kind;
    public final Object root;
    public final Object text;
    public final Object icon;
    public final Object image;
    public final Object label;

    public UpdateContainerBinding(ViewGroup root, TextView textView, View container, ImageView imageView,
            TextView textMessage, int kind) {
        this.kind = kind;
        this.root = root;
        this.text = textView;
        this.icon = container;
        this.image = imageView;
        this.label = textMessage;
    }

    /**
     * The layout is inflated without attaching it to parent. Checks then run in a fixed order:
     * working include, its two images, progress bar and text; complete include, its image and
     * text; error include, its retry text, image and message; and last the flipper. The root is
     * cast to LinearLayout, so the layout's top view must be one.
     */
    public static UpdateContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_update_container, parent, false);
        int id = R.id.include_fragment_update;
        View updateWorkingView = ViewBindings.findChildViewById(root, R.id.include_fragment_update);
        // id names the direct child of root to report and childId names a view inside an include.
        // Breaking out of this block reaches the final throw, which reports id against root. A
        // miss inside an include throws from within the block instead and reports childId against
        // that include.
        missingId: {
            if (updateWorkingView != null) {
                // The cast assumes the include's top view is a ConstraintLayout; any other type
                // throws ClassCastException before any child is checked.
                ConstraintLayout motionLayout = (ConstraintLayout) updateWorkingView;
                int childId = R.id.imageView10;
                ImageView motionBinding = (ImageView) ViewBindings.findChildViewById(updateWorkingView, R.id.imageView10);
                if (motionBinding != null) {
                    childId = R.id.imageView9;
                    ImageView hologramBinding = (ImageView) ViewBindings.findChildViewById(updateWorkingView, R.id.imageView9);
                    if (hologramBinding != null) {
                        ProgressBar progressOad = (ProgressBar) ViewBindings.findChildViewById(updateWorkingView, R.id.progressOad);
                        if (progressOad != null) {
                            TextView textUpdateWorking = (TextView) ViewBindings.findChildViewById(updateWorkingView, R.id.text_update_working);
                            if (textUpdateWorking != null) {
                                ParametricEqualizerView binding = new ParametricEqualizerView(
                                        motionLayout, motionLayout, motionBinding, hologramBinding, progressOad, textUpdateWorking);
                                // The complete section is looked up only after the whole working
                                // section passes, so a layout missing views in both reports the
                                // working-section view.
                                View updateCompleteView = ViewBindings.findChildViewById(root, R.id.include_fragment_update_complete);
                                if (updateCompleteView != null) {
                                    ConstraintLayout motionLayout1 = (ConstraintLayout) updateCompleteView;
                                    ImageView hologramBinding1 = (ImageView) ViewBindings.findChildViewById(updateCompleteView, R.id.imageView9);
                                    if (hologramBinding1 != null) {
                                        TextView textUpdateComplete = (TextView) ViewBindings.findChildViewById(updateCompleteView, R.id.text_update_complete);
                                        if (textUpdateComplete != null) {
                                            CustomViewBinding binding1 = new CustomViewBinding(
                                                    motionLayout1, motionLayout1, hologramBinding1, textUpdateComplete, 7);
                                            View updateErrorView = ViewBindings.findChildViewById(root, R.id.include_fragment_update_error);
                                            if (updateErrorView != null) {
                                                // The retry text is checked before the image. If it
                                                // is absent, control goes to the else branch, which
                                                // sets childId to button_try_again.
                                                TextView tv = (TextView) ViewBindings.findChildViewById(updateErrorView, R.id.button_try_again);
                                                if (tv != null) {
                                                    ConstraintLayout motionLayout2 = (ConstraintLayout) updateErrorView;
                                                    ImageView hologramBinding2 = (ImageView) ViewBindings.findChildViewById(updateErrorView, R.id.imageView9);
                                                    if (hologramBinding2 != null) {
                                                        childId = R.id.textMessage;
                                                        TextView textMessage = (TextView) ViewBindings.findChildViewById(updateErrorView, R.id.textMessage);
                                                        if (textMessage != null) {
                                                            // The argument types fit the
                                                            // ViewGroup/TextView/View/ImageView/TextView
                                                            // constructor, which is more specific than the
                                                            // Object one, so it is chosen. The layout lands in
                                                            // root and icon, the retry text in text, the image
                                                            // in image and the message in label.
                                                            UpdateContainerBinding binding2 = new UpdateContainerBinding(
                                                                    motionLayout2, tv, motionLayout2, hologramBinding2, textMessage, 12);
                                                            id = R.id.viewFlipper;
                                                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(root, R.id.viewFlipper);
                                                            if (viewFlipper != null) {
                                                                // An UpdateContainerBinding cannot be an ImageView,
                                                                // so this call resolves to the Object constructor.
                                                                // The working binding goes to icon, the complete
                                                                // binding to image, the error binding to text and
                                                                // the flipper to label.
                                                                return new UpdateContainerBinding(
                                                                        (LinearLayout) root, binding, binding1, binding2, viewFlipper, 11);
                                                            }
                                                            break missingId;
                                                        }
                                                    }
                                                } else {
                                                    childId = R.id.button_try_again;
                                                }
                                                // childId holds whichever id was set last. If
                                                // hologramBinding2 is null, childId still holds
                                                // imageView9 from the working-section check, so the
                                                // message correctly names imageView9. If textMessage
                                                // is null, childId was set to textMessage just
                                                // before its lookup.
                                                String resourceName = updateErrorView.getResources().getResourceName(childId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                            id = R.id.include_fragment_update_error;
                                            break missingId;
                                        }
                                        childId = R.id.text_update_complete;
                                    }
                                    String resourceName = updateCompleteView.getResources().getResourceName(childId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                                id = R.id.include_fragment_update_complete;
                                break missingId;
                            }
                            childId = R.id.text_update_working;
                        } else {
                            childId = R.id.progressOad;
                        }
                    }
                }
                // Shared throw for the working include. imageView10 and imageView9 were set before
                // their lookups, while progressOad and text_update_working are set by the branch
                // that saw the miss.
                String resourceName = updateWorkingView.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached by a break: id holds the include or the flipper that was not found under root.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kind 13. Unlike the other constructors, this one puts the text view in text and the layout
     * in label, with the animation in icon and the retry button in image.
     */
    public UpdateContainerBinding(
            ConstraintLayout errorView,
            LottieAnimationView icon,
            Button retryButton,
            ConstraintLayout motionLayout,
            TextView textMessage) {
        this.kind = 13;
        this.root = errorView;
        this.icon = icon;
        this.image = retryButton;
        this.label = motionLayout;
        this.text = textMessage;
    }

    /**
     * The fourth argument goes to text and the fifth to label, the reverse of the kind-tagged
     * typed constructor.
     */
    public UpdateContainerBinding(
            Object rootView,
            Object importView,
            Object actionButtonView,
            Object viewView,
            Object transferView,
            int kind) {
        this.kind = kind;
        this.root = rootView;
        this.icon = importView;
        this.image = actionButtonView;
        this.text = viewView;
        this.label = transferView;
    }

    /**
     * Casts root to LinearLayout for every kind, so it succeeds only where root is one, such as
     * the binding inflate() returns; otherwise it throws ClassCastException.
     */
    public final LinearLayout getRoot() {
        int kind = this.kind;
        Object root = this.root;
        switch (kind) {
            case 3:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Valid for the kind 12 and kind 13 bindings built here, whose roots are ConstraintLayouts; on
     * the inflate() result it throws ClassCastException.
     */
    public final ConstraintLayout getContainer() {
        int kind = this.kind;
        Object root = this.root;
        switch (kind) {
            case 10:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Casts root to ShimmerFrameLayout for every kind. The instances that inflate() and bind()
     * return have other roots, so on those it throws ClassCastException.
     */
    public final ShimmerFrameLayout getShimmer() {
        int kind = this.kind;
        Object root = this.root;
        switch (kind) {
            case 1:
                return (ShimmerFrameLayout) root;
            case 2:
                return (ShimmerFrameLayout) root;
            case 4:
                return (ShimmerFrameLayout) root;
            case 5:
                return (ShimmerFrameLayout) root;
            case 6:
                return (ShimmerFrameLayout) root;
            case 7:
                return (ShimmerFrameLayout) root;
            case 8:
                return (ShimmerFrameLayout) root;
            default:
                return (ShimmerFrameLayout) root;
        }
    }

    /**
     * Binds an already inflated error view. It checks the animation, the retry button and
     * textView5 in that order, setting id before each lookup so the exception names the first one
     * missing. The view must be a ConstraintLayout, because it becomes both root and label.
     */
    public static UpdateContainerBinding bind(View view) {
        int id = R.id.animation_view;
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animation_view);
        if (animationView != null) {
            id = R.id.buttonRetry;
            Button buttonRetry = (Button) ViewBindings.findChildViewById(view, R.id.buttonRetry);
            if (buttonRetry != null) {
                ConstraintLayout errorView = (ConstraintLayout) view;
                id = R.id.textView5;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                if (textView5 != null) {
                    return new UpdateContainerBinding(errorView, animationView, buttonRetry, errorView, textView5);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
