/*
 * Callbacks the equalizer presenter drives: loading state, reset, bypass and play toggles, band
 * selection, equalizer data and log messages.
 */
package app.equalizer;

import device.dsp.GraphicEqualizer;
import app.base.BaseView;

public interface GraphicEqualizerView extends BaseView {
   void hideLoading();

   void resetEqualizer();

   void setBypassEnabled(boolean enabled);

   void setEqualizerData(GraphicEqualizer equalizer, boolean notify);

   void setPlayEnabled(boolean enabled);

   void setSelectedBand(int band);

   void showLoading();

   void showMessage(String message);
}
