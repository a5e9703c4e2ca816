package app.miverex;

import br.com.jalrolia.stx2436bt.ui.soldevia.miverex.MiveRexFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import app.ui.binding.ChartBinding;
import dsp.EqualizerBand;
import text.NumberParsingKt;
import util.NullChecksKt;

public final class FrequencyEditListener implements ButtonEditionWithTitleCustomView.ButtonEditionListener {

    public final MiveRexFragment fragment;

    public final ChartBinding binding;

    /**
     * This handler raises the frequency by one. A step to 22001 or above is dropped and the
     * display is left unchanged.
     */
    @Override
    public final void onDecreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinner).getSpinnerSelectedItemPosition();
        MiveRexView view = (MiveRexView) presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updatePlusFrequency");
        }
        EqualizerBand band = presenter.band;
        // Buttons need a loaded band to step from.
        NullChecksKt.checkNotNull(band);
        // The value still fits a short: 22001 is well below 32767.
        short frequency = (short) (band.frequency + 1);
        if (frequency <= 22000) {
            presenter.updateFrequency(spinnerSelectedItemPosition, frequency);
            MiveRexView updatedView = (MiveRexView) presenter.view;
            if (updatedView != null) {
                updatedView.showFrequency(String.valueOf(frequency));
            }
        }

        return;
    }

    @Override
    public final void onIncreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinner).getSpinnerSelectedItemPosition();
        MiveRexView view = (MiveRexView) presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updateMinusFrequency");
        }
        EqualizerBand band = presenter.band;
        NullChecksKt.checkNotNull(band);
        short frequency = (short) (band.frequency - 1);
        if (frequency >= 10) {
            presenter.updateFrequency(spinnerSelectedItemPosition, frequency);
            MiveRexView updatedView = (MiveRexView) presenter.view;
            if (updatedView != null) {
                updatedView.showFrequency(String.valueOf(frequency));
            }
        }

        return;
    }

    @Override
    public final void onTextChanged(String value) {
        NullChecksKt.checkNotNullParameter(value, "value");

        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int selectedItemPosition = ((BetterSpinner) binding.spinner).getSelectedItemPosition();
        Integer number = NumberParsingKt.toIntOrNull(value);
        if (number != null) {
            presenter.updateFrequency(selectedItemPosition, number.intValue());
        }

        return;
    }

    public FrequencyEditListener(MiveRexFragment fragment, ChartBinding binding) {
        this.fragment = fragment;
        this.binding = binding;

        return;
    }

}
