package app.soldevia.crossover;

import app.base.BaseView;
import device.dsp.Crossover;

/**
 * Screen contract driven by the crossover presenter; callers above null-check the view before each
 * call.
 */
public interface CrossoverView extends BaseView {
    void showFilters(Crossover crossover);

    default void log(String message) { showError(message); }

    void hideLoading();

    void setEnabledState(boolean enabled);

    default void showLoading() { showProgress(); }

    void setVisibleState(boolean visible);

    void showError(String message);

    void showContent();

    /**
     * Applies both frequencies and filter types of one channel in a single call.
     */
    void setCrossoverParameters(int channel, short hpf, short lpf, byte typeHpf, byte typeLpf);

    /** The high-pass frequency as the field shows it. */
    void showTitle(String hpf);

    /** The low-pass frequency as the field shows it. */
    void showMessage(String lpf);

    /** Tells that a frequency was refused. */
    void showEmpty();

    /** Shows the placeholder while the crossovers are read. */
    void showProgress();
}
