package app.saveload;

import java.util.List;

import app.base.BaseView;

/**
 * Callbacks the save/load presenter drives; every call site null-checks the view first, so any
 * method may go unreached while the view is detached.
 */
public interface SaveLoadViewMethods extends BaseView {

    void showConfigList(List<String> configList);

    void showSaveError(String message);

    void showSavedName(String name);

    void showLoadButton();

    void hideLoadMobileButton();

    void hideSaveButton();

    void refreshViews();

    void showSaveProgress();

    void showSaveButton();

    void showLoadedName(String name);

    void showDemoMessage();

    void showLoadError(String message);

    void showLoadSuccess();

    void showSaveMobileProgress();

    void showEmptyNameError();

    void hideSaveMobileButton();

    void logMessage(String s);

    void hideLoadButton();

    void setupMobileLoadViews();

    void showSaveSuccess();

    void showLoadMobileSuccess();

    void showLoadMobileProgress();

    void showLoadProcessorProgress();

    void showSaveMobileSuccess();

    void showDemoNotice();

    void hideLoadProgress();

    void showLoadProcessorSuccess();

    void showLoadProgress();

    void showSaveLoadSelect();

    void showSaveProcessorScreen();

    void showSaveProcessorSuccess();

    void startSaveLoadingProcessor();

    void stopSaveLoadingProcessor();

}
