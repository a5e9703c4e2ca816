/*
 * Inflates the main-menu input clip layout into this FrameLayout and gathers its two images and
 * three text views into an InputClipBinding, kept in the public binding field. The five children
 * are looked up one after another, and the first one absent stops construction with a
 * NullPointerException naming its resource. The layout root itself goes into the binding as a
 * ConstraintLayout.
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

import app.ui.binding.InputClipBinding;

import androidx.viewbinding.ViewBindings;

public final class InputClipCustomView extends FrameLayout {
    public InputClipCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot false, inflate returns the layout root instead of this view, so the
        // root has to be added explicitly on the next line before the child lookups.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_view_input_clip_main_menu, this, false);
        addView(view);
        // missingId always holds the ID of the lookup in progress, so the single throw at the end
        // names whichever child failed first; if only textView16 is absent, the first three checks
        // pass and the message names R.id.textView16.
        int missingId = R.id.image_input_clip_a;
        ImageView imageClipA = (ImageView) ViewBindings.findChildViewById(view, R.id.image_input_clip_a);
        if (imageClipA != null) {
            missingId = R.id.image_input_clip_b;
            ImageView imageClipB = (ImageView) ViewBindings.findChildViewById(view, R.id.image_input_clip_b);
            if (imageClipB != null) {
                missingId = R.id.textView15;
                TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textView15);
                if (textView15 != null) {
                    missingId = R.id.textView16;
                    TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.textView16);
                    if (textView16 != null) {
                        missingId = R.id.textView17;
                        TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.textView17);
                        if (textView17 != null) {
                            // A layout root that is not a ConstraintLayout fails here with
                            // ClassCastException, after all five presence checks have passed.
                            binding = new InputClipBinding((ConstraintLayout) view, imageClipA, imageClipB,
                                    textView15, textView16, textView17);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }

    /**
     * Assigned only when every lookup succeeds; otherwise the constructor throws, so a constructed
     * view has it set.
     */
    public InputClipBinding binding;
}
