/*
 * Turns CrossoverCustomView events into low-pass filter updates on the fragment's
 * CrossoverPresenter. Each handler reads the selected position of the fragment's channel spinner
 * and uses it to pick the entry of the presenter's crossovers to change. The buttons move the
 * stored lpf by one and send it only if it stays within 10 to 22000. Typed text is parsed as a
 * whole number, and a spinner position is sent as the filter type. Messages are logged through the
 * presenter's view when it is set.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.crossover;

import app.soldevia.crossover.CrossoverPresenter;
import app.soldevia.crossover.CrossoverUpdateLpfCoroutine;
import app.soldevia.crossover.CrossoverView;

import kotlin.text.StringsKt;

import device.dsp.Crossover;


/**
 * implementation of {@link CrossoverCustomView.CrossoverChangeListener} for the low-pass filter of {@link CrossoverFragment}
 *
 * @see CrossoverCustomView.CrossoverChangeListener
 */
public final class LpfChangeListener
        implements CrossoverCustomView.CrossoverChangeListener {

    public final CrossoverFragment fragment;

    public LpfChangeListener(CrossoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlusClicked() {

        // Presenter and binding are looked up through the fragment on every event rather than
        // kept.
        CrossoverPresenter presenter =
                fragment.getPresenter();

        // This channel position indexes presenter.crossovers and is passed as the first argument
        // of the update.
        int filter =
                fragment
                        .getBinding()
                        .includeFragmentCrossover
                        .spinnerChannel
                        .getSelectedItemPosition();

        CrossoverView view = (CrossoverView) presenter.view;
        if (view != null) {
            view.log("CrossoverPresenter - updatePlusLPF");
        }

        Crossover crossover = presenter.crossovers[filter];
        // For example, lpf 21999 becomes 22000, which is sent. lpf 22000 becomes 22001, which
        // fails the check, so no update is made.
        short frequency = (short) (crossover.lpf + 1);
        if (frequency <= 22000) {
            presenter.updateLpf(filter, frequency);
        }

    }

    @Override
    public void onMinusClicked() {

        CrossoverPresenter presenter =
                fragment.getPresenter();

        int filter =
                fragment
                        .getBinding()
                        .includeFragmentCrossover
                        .spinnerChannel
                        .getSelectedItemPosition();

        CrossoverView view = (CrossoverView) presenter.view;
        if (view != null) {
            view.log("CrossoverPresenter - updateMinusLPF");
        }

        Crossover crossover = presenter.crossovers[filter];
        // For example, lpf 11 becomes 10, which is sent. lpf 10 becomes 9, which is dropped, so
        // the value never steps below 10.
        short frequency = (short) (crossover.lpf - 1);
        if (frequency >= 10) {
            presenter.updateLpf(filter, frequency);
        }

    }

    @Override
    public void onValueChanged(String text) {

        CrossoverPresenter presenter =
                fragment.getPresenter();

        int filter =
                fragment
                        .getBinding()
                        .includeFragmentCrossover
                        .spinnerChannel
                        .getSelectedItemPosition();

        // Text that is not a whole number yields null and is ignored; unlike the buttons, no range
        // check is made here.
        Number number = StringsKt.toIntOrNull(text);
        if (number != null) {
            presenter.updateLpf(filter, number.intValue());
        }

    }

    @Override
    public void onTypeChanged(int position) {

        CrossoverPresenter presenter =
                fragment.getPresenter();

        int filter =
                fragment
                        .getBinding()
                        .includeFragmentCrossover
                        .spinnerChannel
                        .getSelectedItemPosition();

        // Spinner positions 0 to 127 keep their value through the byte cast.
        byte type = (byte) position;

        CrossoverView view = (CrossoverView) presenter.view;
        if (view != null) {
            view.log("CrossoverPresenter - updateTypeLpf");
        }

        // presenter.view is checked again on its own, so updateLpfType still runs when no view is
        // attached.
        CrossoverView loadingView = (CrossoverView) presenter.view;
        if (loadingView != null) {
            loadingView.setVisibleState(true);
        }

        presenter.updateLpfType(filter, type);

    }
}
