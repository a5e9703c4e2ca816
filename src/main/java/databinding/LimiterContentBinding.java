/*
 * Plain holder for the limiter panel's views, built by LimiterFragment from views it found itself;
 * the constructor only stores them, so nothing here checks that a view exists. attackButton,
 * releaseButton and thresholdButton share one custom view type and the parameters are positional,
 * so swapping two of them at a call site still compiles but binds the wrong view. The chart and
 * spinner are the app's own LineChart and BetterSpinner; autoSwitch is the framework Switch.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.mpchartlib.charts.LineChart;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

/**
 * Views of include_fragment_limiter, bound by LimiterFragment; fields are named as the fragment
 * reads them.
 */
public final class LimiterContentBinding {
    public final ConstraintLayout contentLayout;
    public final ButtonEditionWithTitleCustomView attackButton;
    public final ButtonEditionWithTitleCustomView releaseButton;
    public final ButtonEditionWithTitleCustomView thresholdButton;
    public final LineChart chart;
    public final ImageView actionImage;
    public final BetterSpinner channelSpinner;
    public final Switch autoSwitch;
    public final View divider;

    public LimiterContentBinding(ConstraintLayout contentLayout, ButtonEditionWithTitleCustomView attackButton,
            ButtonEditionWithTitleCustomView releaseButton, ButtonEditionWithTitleCustomView thresholdButton, LineChart chart,
            ImageView actionImage, BetterSpinner channelSpinner, Switch autoSwitch, View divider) {
        this.contentLayout = contentLayout;
        this.attackButton = attackButton;
        this.releaseButton = releaseButton;
        this.thresholdButton = thresholdButton;
        this.chart = chart;
        this.actionImage = actionImage;
        this.channelSpinner = channelSpinner;
        this.autoSwitch = autoSwitch;
        this.divider = divider;
    }
}
