package app.delay;

import app.base.BaseView;

/**
 * View contract for the delay screen; the short parameters carry the outputs' slider values.
 */
public interface SaveLoadView extends BaseView {

    default void showDialogMessage(String s) { setChannel1Text(s); }

    default void setBrightnessLevel(short b) { setChannel0Progress(b); }

    default void setVolumeLevel(short v) { setChannel1Progress(v); }

    default void showTitle(String t) { setChannel2Text(t); }

    default void showStatus(String s) { logMessage(s); }

    void showLoading();

    default void setEnabledState(boolean e) { disableInputs(e); }

    void hideLoading();

    default void setSelectedMode(boolean s) { setLoading(s); }

    default void showEmptyState() { enableInputs(); }

    default void showSuccessMessage(String m) { setChannel3Text(m); }

    default void showErrorMessage(String em) { setChannel0Text(em); }

    default void setProgressLevel(short p) { setChannel3Progress(p); }

    default void setChannelLevel(short c) { setChannel2Progress(c); }

    /** The slider of output 0 to 3. */
    void setChannel0Progress(short progress);

    void setChannel1Progress(short progress);

    void setChannel2Progress(short progress);

    void setChannel3Progress(short progress);

    /** The delay text of output 0 to 3, in ms or cm. */
    void setChannel0Text(String text);

    void setChannel1Text(String text);

    void setChannel2Text(String text);

    void setChannel3Text(String text);

    /** Shows or hides the activity's progress. */
    void setLoading(boolean isLoading);

    /** Takes input away from the sliders, and shows the progress too when loading is true. */
    void disableInputs(boolean loading);

    void enableInputs();

}
