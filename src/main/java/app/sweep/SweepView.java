package app.sweep;

import app.base.BaseView;

/**
 * Screen contract for the sweep tool.
 */
public interface SweepView extends BaseView {
   void hideLoading();

   void hideProgress();

   void resetSweep();

   void setPlayButtonState(boolean playing);

   void setStartEnabled(boolean enabled);

   void setSweepEnabled(boolean enabled);

   /**
    * Gain, start and end are shorts, matching the stepped values used by the listeners.
    */
   void setSweepRange(short gain, short start, short end);

   void setSweepRunning(boolean running);

   void showFrequency(String frequency);

   void showMessage(String message);

   void showProgress();

   void showProgressValue(int progress);

   void showStatus(String status);

   /**
    * Shown when back is pressed while no sweep is running.
    */
   void showSweepDisabledError();

   void showSweepError(String error);
}
