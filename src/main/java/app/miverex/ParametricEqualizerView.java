/*
 * Declares what the presenter can call on the parametric equalizer screen: the whole band, its
 * three values as text, three loading states and one error per value.
 */
package app.miverex;

import app.base.BaseView;
import device.dsp.ParametricEqualizer;

/**
 * The parametric equalizer screen: frequency, gain and Q of the band of one step, and its curve.
 */
public interface ParametricEqualizerView extends BaseView {

    /** Shows the band: its values in the fields and its curve on the chart. */
    void showParametricEqualizer(ParametricEqualizer parametricEqualizer);

    /**
     * Takes the value as text, formatted before the call.
     */
    void setFrequency(String frequency);

    void setGainValue(String gain);

    void setQValue(String q);

    /** Takes input away from the controls, and shows the progress too when showProgress is true. */
    void setLoading(boolean showProgress);

    /** Gives input back and hides the progress. */
    void enableControls();

    /** Shows or hides the activity's progress only. */
    void showLoading(boolean isLoading);

    /** Shows the controls in place of the placeholder. */
    void showContent();

    /** Tells that a frequency, gain or Q was out of range. */
    void showFrequencyError();

    /**
     * Each value has its own error call, so one field can be flagged on its own.
     */
    void showGainError();

    void showQError();
}
