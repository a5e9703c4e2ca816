/*
 * Handles the Q control for the channel selected in binding.spinnerChannel. The buttons step the
 * presenter's current band Q by one unit, and typed text sets it. The decrease button adds 1 up to
 * 100, and the increase button subtracts 1 down to 4. No value is written back to the view. Typed
 * text is parsed as a decimal and scaled by ten.
 */
package app.miverex;

import br.com.jalrolia.stx2436bt.ui.soldevia.miverex.MiveRexFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import br.com.jalrolia.stxbt.databinding.IncludeFragmentMiveRexBinding;
import device.dsp.ParametricEqualizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QEditListener implements ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {

    public final MiveRexFragment fragment;

    public final IncludeFragmentMiveRexBinding binding;

    @Override
    public final void onDecreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSpinnerSelectedItemPosition();
        ParametricEqualizerView view = presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updatePlusQ");
        }
        ParametricEqualizer band = presenter.currentBand;
        // The button paths need a band loaded in the presenter; without one this throws.
        Intrinsics.checkNotNull(band);
        byte q = (byte) (band.q + 1);
        // Example: Q 100 gives 101, which fails this check, so 100 is the upper end.
        if (q <= 100) {
            presenter.updateQ(spinnerSelectedItemPosition, (short) q);
        }

        return;
    }

    @Override
    public final void onIncreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSpinnerSelectedItemPosition();
        ParametricEqualizerView view = presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updateMinusQ");
        }
        ParametricEqualizer band = presenter.currentBand;
        Intrinsics.checkNotNull(band);
        byte q = (byte) (band.q - 1);
        // Example: Q 4 gives 3, which is rejected, so 4 is the lowest value the button reaches.
        if (q >= 4) {
            presenter.updateQ(spinnerSelectedItemPosition, (short) q);
        }

        return;
    }

    @Override
    public final void onTextChanged(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int selectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSelectedItemPosition();
        // Example: "1.5" is sent as 15, and non-numeric text gives null and is ignored. The 4 to
        // 100 range of the buttons is not applied to typed values.
        Float q = StringsKt.toFloatOrNull(value);
        if (q != null) {
            // The entered value is passed on in tenths.
            presenter.updateQ(selectedItemPosition, (short) (int) (q * 10));
        }

        return;
    }

    public QEditListener(MiveRexFragment fragment, IncludeFragmentMiveRexBinding binding) {
        this.fragment = fragment;
        this.binding = binding;

        return;
    }

}
