/*
 * Handles the gain control for the channel selected in binding.spinnerChannel. The buttons step
 * the presenter's current band gain by one unit, and typed text sets it. The decrease button adds
 * 1 up to 120, and the increase button subtracts 1 down to -120. Unlike the frequency control, no
 * value is written back to the view here. Typed text is parsed as a decimal and scaled by ten
 * before it is passed on.
 */
package app.miverex;

import br.com.jalrolia.stx2436bt.ui.soldevia.miverex.MiveRexFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import br.com.jalrolia.stxbt.databinding.IncludeFragmentMiveRexBinding;
import device.dsp.ParametricEqualizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GainEditListener implements ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {

    public final MiveRexFragment fragment;

    public final IncludeFragmentMiveRexBinding binding;

    @Override
    public final void onDecreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSpinnerSelectedItemPosition();
        ParametricEqualizerView view = presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updatePlusGain");
        }
        ParametricEqualizer band = presenter.currentBand;
        // The button paths need a band loaded in the presenter; without one this throws.
        Intrinsics.checkNotNull(band);
        byte gain = (byte) (band.gain + 1);
        // Example: gain 120 gives 121, which fails this check, so 120 is the upper end.
        if (gain <= 120) {
            presenter.updateGain(spinnerSelectedItemPosition, (short) gain);
        }

        return;
    }

    @Override
    public final void onIncreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSpinnerSelectedItemPosition();
        ParametricEqualizerView view = presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updateMinusGain");
        }
        ParametricEqualizer band = presenter.currentBand;
        Intrinsics.checkNotNull(band);
        byte gain = (byte) (band.gain - 1);
        // Example: gain -120 gives -121 and is skipped, so -120 is the lower end.
        if (gain >= -120) {
            presenter.updateGain(spinnerSelectedItemPosition, (short) gain);
        }

        return;
    }

    @Override
    public final void onTextChanged(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int selectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSelectedItemPosition();
        ParametricEqualizerView view = presenter.view;
        if (view != null) {
            // The raw text is logged before parsing, so input that cannot be parsed still appears
            // in the log.
            view.logMessage("ParametricEqualizerPresenter - updateGainFromEditText gain = ".concat(value));
        }
        Float gain = StringsKt.toFloatOrNull(value);
        // Example: "2.5" becomes 25, and "-3.75" becomes -37.5, truncated toward zero to -37; text
        // that isn't a number gives null and changes nothing.
        if (gain != null) {
            // The entered value is passed on in tenths.
            presenter.updateGain(selectedItemPosition, (short) (int) (gain * 10));
        }

        return;
    }

    public GainEditListener(MiveRexFragment fragment, IncludeFragmentMiveRexBinding binding) {
        this.fragment = fragment;
        this.binding = binding;

        return;
    }

}
