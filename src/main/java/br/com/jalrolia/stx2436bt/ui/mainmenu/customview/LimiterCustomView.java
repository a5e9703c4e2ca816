/*
 * Inflates the main-menu limiter layout into this FrameLayout and fills a LimiterBinding with its
 * ConstraintLayout root, four per-channel images and three text views. Nine children are required
 * and are checked in a fixed order, and the first one absent stops construction with a
 * NullPointerException naming its resource. textView15 and textView19 must be present, but they
 * are only checked and are not passed into the binding.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stxbt.R;

import app.ui.binding.LimiterBinding;

import androidx.viewbinding.ViewBindings;

public final class LimiterCustomView extends FrameLayout {
    public LimiterCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot false, the layout root itself is returned, so it is added explicitly
        // on the next line before any lookup.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_view_limiter_main_menu, this, false);
        addView(view);
        // missingId always holds the ID being checked, so the single throw at the end names the
        // first absent child; if only textView18 is missing, every check through textView17 passes
        // and the message names R.id.textView18.
        int missingId = R.id.image_limiter_action_ch1;
        ImageView imageCh1 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_limiter_action_ch1);
        if (imageCh1 != null) {
            missingId = R.id.image_limiter_action_ch2;
            ImageView imageCh2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_limiter_action_ch2);
            if (imageCh2 != null) {
                missingId = R.id.image_limiter_action_ch3;
                ImageView imageCh3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_limiter_action_ch3);
                if (imageCh3 != null) {
                    missingId = R.id.image_limiter_action_ch4;
                    ImageView imageCh4 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_limiter_action_ch4);
                    if (imageCh4 != null) {
                        missingId = R.id.textView15;
                        // Presence check only; the result is not kept.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView15) != null) {
                            missingId = R.id.textView16;
                            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.textView16);
                            if (textView16 != null) {
                                missingId = R.id.textView17;
                                TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.textView17);
                                if (textView17 != null) {
                                    missingId = R.id.textView18;
                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.textView18);
                                    if (textView18 != null) {
                                        missingId = R.id.textView19;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView19) != null) {
                                            // The root is cast to ConstraintLayout only after all
                                            // nine checks pass, so a root of another type fails
                                            // here with ClassCastException rather than a
                                            // missing-view error.
                                            binding = new LimiterBinding((ConstraintLayout) view, imageCh1, imageCh2,
                                                    imageCh3, imageCh4, textView16, textView17, textView18);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }

    /**
     * Assigned only when all nine lookups succeed; otherwise the constructor throws, so a
     * constructed view has it set.
     */
    public LimiterBinding binding;
}
