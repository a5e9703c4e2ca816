/*
 * Inflates the update-preparation layout and confirms that each required child view exists before
 * wrapping the root. inflate looks the views up one by one in a fixed order and sets missingId
 * before each lookup, so any error names the first absent view. Only the root, the two buttons and
 * one text view are kept; the other views are checked for presence and then dropped. A second
 * constructor fills the same three text fields from a chart layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.mpchartlib.charts.LineChart;
import br.com.jalrolia.stxbt.R;

import androidx.viewbinding.ViewBindings;

public final class UpdatePrepareBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Inflates with attachToRoot false, so the caller must add rootView to a parent itself.
     */
    public static UpdatePrepareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_update_prepare, viewGroup, false);
        // missingId always holds the ID about to be looked up, so a null result falls out of the
        // nested ifs to the throw with that ID. For example, if button_ready_update_prepare is
        // absent, missingId already names it, not the cancel button.
        int missingId = R.id.button_cancel_update_prepare;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.button_cancel_update_prepare);
        if (textView != null) {
            missingId = R.id.button_ready_update_prepare;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.button_ready_update_prepare);
            if (textView2 != null) {
                missingId = R.id.imageView2;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2);
                if (imageView != null) {
                    missingId = R.id.imageView4;
                    // imageView4, imageView5, imageView6, textView11, textView12 and textView8 are
                    // only checked for presence; their references are not kept.
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView4)) != null) {
                        missingId = R.id.imageView5;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView5)) != null) {
                            missingId = R.id.imageView6;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView6)) != null) {
                                missingId = R.id.textView10;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView10);
                                if (textView3 != null) {
                                    missingId = R.id.textView11;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView11)) != null) {
                                        missingId = R.id.textView12;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView12)) != null) {
                                            missingId = R.id.textView8;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView8)) != null) {
                                                missingId = R.id.view;
                                                // R.id.view is looked up as a plain View, so a view
                                                // of any type satisfies the check.
                                                if (ViewBindings.findChildViewById(inflate, R.id.view) != null) {
                                                    // The inflated root is cast to ConstraintLayout; a
                                                    // layout with another root type throws
                                                    // ClassCastException here.
                                                    return new UpdatePrepareBinding((ConstraintLayout) inflate, textView, textView2, imageView, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public UpdatePrepareBinding(ConstraintLayout rootView, TextView button_cancel_update_prepare, TextView button_ready_update_prepare, ImageView imageView2, TextView textView10) {
        this.rootView = rootView;
        // firstText is the cancel button and secondText the ready button, both TextViews.
        this.firstText = button_cancel_update_prepare;
        this.secondText = button_ready_update_prepare;
        this.thirdText = textView10;
    }

    /**
     * In the chart layout variant, only the three text views are kept, mapped to firstText,
     * secondText and thirdText in parameter order.
     */
    public UpdatePrepareBinding(ConstraintLayout rootView, LineChart btChart, TextView btStatusText, TextView xAxisLabels, TextView btIcon) {
        this.rootView = rootView;
        this.firstText = btStatusText;
        this.secondText = xAxisLabels;
        this.thirdText = btIcon;
    }
}
