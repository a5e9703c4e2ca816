/*
 * Handles the frequency control of the equalizer screen for the channel chosen in
 * binding.spinnerChannel. The two buttons step the presenter's current band frequency by one, and
 * the text box sets it directly. The decrease button adds 1 and stops above 22000, while the
 * increase button subtracts 1 and stops below 10; both then show the new value in the view. Typed
 * text goes to the presenter without the range check or the view update.
 */
package app.miverex;

import br.com.jalrolia.stx2436bt.ui.soldevia.miverex.MiveRexFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import br.com.jalrolia.stxbt.databinding.IncludeFragmentMiveRexBinding;
import device.dsp.ParametricEqualizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FrequencyEditListener implements ButtonEditionWithTitleCustomView.OnButtonEditionWithTitleCustomViewClickListener {

    public final MiveRexFragment fragment;

    public final IncludeFragmentMiveRexBinding binding;

    @Override
    public final void onDecreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        // The channel index is read at click time, so the change applies to whichever channel is
        // selected now.
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSpinnerSelectedItemPosition();
        ParametricEqualizerView view = presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updatePlusFrequency");
        }
        ParametricEqualizer band = presenter.currentBand;
        // The button paths need a band loaded in the presenter; without one this throws.
        Intrinsics.checkNotNull(band);
        short frequency = (short) (band.frequency + 1);
        // Example: at 22000 the next value, 22001, fails this check, so nothing is sent and the
        // display stays as it is.
        if (frequency <= 22000) {
            presenter.updateFrequency(spinnerSelectedItemPosition, frequency);
            ParametricEqualizerView updatedView = presenter.view;
            if (updatedView != null) {
                // The view is read again after the update and is updated only if present.
                updatedView.setFrequency(String.valueOf(frequency));
            }
        }

        return;
    }

    @Override
    public final void onIncreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSpinnerSelectedItemPosition();
        ParametricEqualizerView view = presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updateMinusFrequency");
        }
        ParametricEqualizer band = presenter.currentBand;
        Intrinsics.checkNotNull(band);
        short frequency = (short) (band.frequency - 1);
        // Example: at 10 the step gives 9, which is rejected, so 10 is the lowest value the button
        // reaches.
        if (frequency >= 10) {
            presenter.updateFrequency(spinnerSelectedItemPosition, frequency);
            ParametricEqualizerView updatedView = presenter.view;
            if (updatedView != null) {
                updatedView.setFrequency(String.valueOf(frequency));
            }
        }

        return;
    }

    @Override
    public final void onTextChanged(String value) {
        Intrinsics.checkNotNullParameter(value, "value");

        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        // The text path reads getSelectedItemPosition, whereas the buttons use
        // getSpinnerSelectedItemPosition.
        int selectedItemPosition = ((BetterSpinner) binding.spinnerChannel).getSelectedItemPosition();
        // Non-integer text such as "1k", or an empty string, gives null and is ignored; "1000" is
        // sent as 1000.
        Integer number = StringsKt.toIntOrNull(value);
        if (number != null) {
            presenter.updateFrequency(selectedItemPosition, number.intValue());
        }

        return;
    }

    public FrequencyEditListener(MiveRexFragment fragment, IncludeFragmentMiveRexBinding binding) {
        this.fragment = fragment;
        this.binding = binding;

        return;
    }

}
