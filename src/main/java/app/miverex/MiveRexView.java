/*
 * Callbacks that drive the equalizer screen. They show a band or its Q, gain and frequency as
 * strings, toggle the progress, error, enabled and bypass states, reset or clear bands, and log
 * messages.
 */
package app.miverex;

import dsp.EqualizerBand;

import base.BaseView;

public interface MiveRexView extends BaseView {

    void hideSpinner();

    void showBand(EqualizerBand band);

    void showQ(String value);

    void logMessage(String message);

    void showGain(String value);

    void showProgress();

    void clearBands();

    void showFrequency(String value);

    void resetEqualizer();

    void setBypass(boolean value);

    void showError();

    void setEnabledState(boolean value);

}
