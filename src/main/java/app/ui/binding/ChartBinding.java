/*
 * Serves three different layouts through one set of eight slots. Each constructor fills the slots
 * with that layout's views and sets kind to 0, 1 or 2. The slots are typed as broad View or
 * ViewGroup types, so callers must check kind to know which concrete view sits in a slot before
 * casting it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.mpchartlib.charts.LineChart;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChartBinding {
    // Tells which layout this shared binding was created for
    public final int kind;
    public final ViewGroup root;
    public final View leftView;
    public final FrameLayout frame;
    public final View chart;
    public final View panel;
    public final View header;
    public final View switchView;
    public final TextView title;

    /**
     * Kind 0. The second edit button is stored in frame, which is typed FrameLayout, so that
     * custom view type must extend FrameLayout for this to compile.
     */
    public ChartBinding(
        ConstraintLayout root,
            ButtonEditionWithTitleCustomView buttonEditionWithTitleCustomView,
            ButtonEditionWithTitleCustomView buttonEditionWithTitleCustomView1,
            LineChart lineChart,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            BetterSwitch betterSwitch,
            TextView textView
    ) {
        this.kind = 0;
        this.root = root;
        this.leftView = buttonEditionWithTitleCustomView;
        this.frame = buttonEditionWithTitleCustomView1;
        this.chart = lineChart;
        this.panel = constraintLayout1;
        this.header = constraintLayout2;
        this.switchView = betterSwitch;
        this.title = textView;
    }

    /**
     * Kind 1 differs from kind 0 in two slots: a third edit button takes header and a spinner
     * takes switchView. Code that treats switchView as a switch must first check that kind is 0.
     */
    public ChartBinding(
        ConstraintLayout root,
            ButtonEditionWithTitleCustomView buttonEditionWithTitleCustomView,
            ButtonEditionWithTitleCustomView buttonEditionWithTitleCustomView1,
            ButtonEditionWithTitleCustomView buttonEditionWithTitleCustomView2,
            LineChart lineChart,
            ConstraintLayout constraintLayout1,
            BetterSpinner betterSpinner,
            TextView textView
    ) {
        this.kind = 1;
        this.root = root;
        this.leftView = buttonEditionWithTitleCustomView;
        this.frame = buttonEditionWithTitleCustomView1;
        this.header = buttonEditionWithTitleCustomView2;
        this.chart = lineChart;
        this.panel = constraintLayout1;
        this.switchView = betterSpinner;
        this.title = textView;
    }

    /**
     * Kind 2 comes from a shimmer layout. The three image buttons fill panel, header and leftView,
     * and the inner shimmer fills frame. The two extra texts sit in chart and switchView, so chart
     * holds no chart for this kind.
     */
    public ChartBinding(
        ShimmerFrameLayout root,
            TextView textView,
            ImageButton imageButton,
            ImageButton imageButton1,
            ImageButton imageButton2,
            ShimmerFrameLayout shimmerFrameLayout,
            TextView textView1,
            TextView textView2
    ) {
        this.kind = 2;
        this.root = root;
        this.title = textView;
        this.panel = imageButton;
        this.header = imageButton1;
        this.leftView = imageButton2;
        this.frame = shimmerFrameLayout;
        this.chart = textView1;
        this.switchView = textView2;
    }
}
