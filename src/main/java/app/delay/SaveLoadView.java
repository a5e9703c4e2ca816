package app.delay;

import mvp.BaseView;

/**
 * View contract for the save/load screen; the short parameters carry levels as raw 16-bit values.
 */
public interface SaveLoadView extends BaseView {

    void showDialogMessage(String s);

    void setBrightnessLevel(short b);

    void setVolumeLevel(short v);

    void showTitle(String t);

    void showStatus(String s);

    void showLoading();

    void setEnabledState(boolean e);

    void hideLoading();

    void setSelectedMode(boolean s);

    void showEmptyState();

    void showSuccessMessage(String m);

    void showErrorMessage(String em);

    void setProgressLevel(short p);

    void setChannelLevel(short c);

}
