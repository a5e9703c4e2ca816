/*
 * Holds the sweep screen's views as passed to its public constructor. There is no bind method, so
 * nothing looks a view up or checks it. getRoot returns the first argument, which satisfies
 * ViewBinding for whoever attaches the layout.
 */
package bindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import br.com.jalrolia.mpchartlib.charts.LineChart;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

/**
 * View binding of layout include_fragment_generate_sweep, built by SweepFragment: the sweep's chart,
 * its start, end and gain editors, speed spinner and on/off switch; contentLayout is the layout's root,
 * which the screen's flipper shows once the sweep is read.
 */
public final class UpdateGenerateSweepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout backgroundControlsTone;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionEnd;

    /**
     * The gain editor is the untitled ButtonEditionCustomView, while the start and end editors use
     * the titled variant.
     */
    @NonNull
    public final ButtonEditionCustomView buttonEditionGain;

    @NonNull
    public final ButtonEditionWithTitleCustomView buttonEditionStart;

    @NonNull
    public final LineChart chartSweep;

    @NonNull
    public final ConstraintLayout constraintLayout15;

    @NonNull
    public final BetterSpinner spinnerSpeed;

    /**
     * The same object as rootView, so showing it in the flipper shows the whole layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BetterSwitch switchStatus;

    /**
     * The annotations are not checked at run time: a null passed here is stored and fails only
     * where that field is later used.
     */
    public UpdateGenerateSweepBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout backgroundControlsTone, @NonNull ButtonEditionWithTitleCustomView buttonEditionEnd, @NonNull ButtonEditionCustomView buttonEditionGain, @NonNull ButtonEditionWithTitleCustomView buttonEditionStart, @NonNull LineChart chartSweep, @NonNull ConstraintLayout constraintLayout15, @NonNull BetterSpinner spinnerSpeed, @NonNull ConstraintLayout contentLayout, @NonNull BetterSwitch switchStatus) {
        this.rootView = rootView;
        this.backgroundControlsTone = backgroundControlsTone;
        this.buttonEditionEnd = buttonEditionEnd;
        this.buttonEditionGain = buttonEditionGain;
        this.buttonEditionStart = buttonEditionStart;
        this.chartSweep = chartSweep;
        this.constraintLayout15 = constraintLayout15;
        this.spinnerSpeed = spinnerSpeed;
        this.contentLayout = contentLayout;
        this.switchStatus = switchStatus;
    }

    /**
     * Returns rootView, the object also held as contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
