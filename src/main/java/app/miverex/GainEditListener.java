package app.miverex;

import br.com.jalrolia.stx2436bt.ui.soldevia.miverex.MiveRexFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import app.ui.binding.ChartBinding;
import dsp.EqualizerBand;
import text.NumberParsingKt;
import util.NullChecksKt;

public final class GainEditListener implements ButtonEditionWithTitleCustomView.ButtonEditionListener {

    public final MiveRexFragment fragment;

    public final ChartBinding binding;

    @Override
    public final void onDecreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinner).getSpinnerSelectedItemPosition();
        MiveRexView view = (MiveRexView) presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updatePlusGain");
        }
        EqualizerBand band = presenter.band;
        NullChecksKt.checkNotNull(band);
        byte gain = (byte) (band.gain + 1);
        if (gain <= 120) {
            presenter.updateGain(spinnerSelectedItemPosition, (short) gain);
        }

        return;
    }

    @Override
    public final void onIncreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinner).getSpinnerSelectedItemPosition();
        MiveRexView view = (MiveRexView) presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updateMinusGain");
        }
        EqualizerBand band = presenter.band;
        NullChecksKt.checkNotNull(band);
        byte gain = (byte) (band.gain - 1);
        if (gain >= -120) {
            presenter.updateGain(spinnerSelectedItemPosition, (short) gain);
        }

        return;
    }

    /**
     * Non-numeric text is ignored, and no range check applies here. The int cast truncates toward
     * zero: "2.55" gives 25 and "-2.55" gives -25.
     */
    @Override
    public final void onTextChanged(String value) {
        NullChecksKt.checkNotNullParameter(value, "value");

        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int selectedItemPosition = ((BetterSpinner) binding.spinner).getSelectedItemPosition();
        MiveRexView view = (MiveRexView) presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updateGainFromEditText gain = ".concat(value));
        }
        Float gain = NumberParsingKt.toFloatOrNull(value);
        if (gain != null) {
            // The entered value is passed on in tenths.
            presenter.updateGain(selectedItemPosition, (short) (int) (gain * 10));
        }

        return;
    }

    public GainEditListener(MiveRexFragment fragment, ChartBinding binding) {
        this.fragment = fragment;
        this.binding = binding;

        return;
    }

}
