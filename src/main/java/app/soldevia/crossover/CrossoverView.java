package app.soldevia.crossover;

import app.base.BaseView;
import device.dsp.Crossover;

/**
 * Screen contract driven by the crossover presenter; callers above null-check the view before each
 * call.
 */
public interface CrossoverView extends BaseView {
    void updatePresetText(String text);

    void showCrossover(Crossover crossover);

    void log(String message);

    void hideLoading();

    void setEnabledState(boolean enabled);

    void showLoading();

    void setVisibleState(boolean visible);

    void showError();

    void showContent();

    void updateTypeText(String text);

    /**
     * Applies both frequencies and filter types of one channel in a single call.
     */
    void updateFilter(int channel, short firstFrequency, short secondFrequency, byte firstType, byte secondType);
}
