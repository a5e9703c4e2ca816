package app.miverex;

import br.com.jalrolia.stx2436bt.ui.soldevia.miverex.MiveRexFragment;
import br.com.jalrolia.stx2436bt.ui.view.BetterSpinner;
import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionWithTitleCustomView;

import app.ui.binding.ChartBinding;
import dsp.EqualizerBand;
import text.NumberParsingKt;
import util.NullChecksKt;

public final class QEditListener implements ButtonEditionWithTitleCustomView.ButtonEditionListener {

    public final MiveRexFragment fragment;

    public final ChartBinding binding;

    @Override
    public final void onDecreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinner).getSpinnerSelectedItemPosition();
        MiveRexView view = (MiveRexView) presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updatePlusQ");
        }
        EqualizerBand band = presenter.band;
        NullChecksKt.checkNotNull(band);
        byte q = (byte) (band.q + 1);
        if (q <= 100) {
            presenter.updateQ(spinnerSelectedItemPosition, (short) q);
        }

        return;
    }

    @Override
    public final void onIncreaseClick() {
        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int spinnerSelectedItemPosition = ((BetterSpinner) binding.spinner).getSpinnerSelectedItemPosition();
        MiveRexView view = (MiveRexView) presenter.view;
        if (view != null) {
            view.logMessage("ParametricEqualizerPresenter - updateMinusQ");
        }
        EqualizerBand band = presenter.band;
        NullChecksKt.checkNotNull(band);
        byte q = (byte) (band.q - 1);
        if (q >= 4) {
            presenter.updateQ(spinnerSelectedItemPosition, (short) q);
        }

        return;
    }

    /**
     * Non-numeric text is ignored and the value is not range-checked. Example: "1.5" sends 15.
     */
    @Override
    public final void onTextChanged(String value) {
        NullChecksKt.checkNotNullParameter(value, "value");

        ParametricEqualizerPresenter presenter = fragment.getPresenter();
        int selectedItemPosition = ((BetterSpinner) binding.spinner).getSelectedItemPosition();
        Float q = NumberParsingKt.toFloatOrNull(value);
        if (q != null) {
            // The entered value is passed on in tenths.
            presenter.updateQ(selectedItemPosition, (short) (int) (q * 10));
        }

        return;
    }

    public QEditListener(MiveRexFragment fragment, ChartBinding binding) {
        this.fragment = fragment;
        this.binding = binding;

        return;
    }

}
