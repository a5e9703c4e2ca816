/*
 * Lists the operations the save/load presenter drives on its view, beyond those inherited from
 * BaseView. The click listeners in this package reach it by casting the presenter's view field and
 * skip each call when that field is null. Before launching each task, they pair a hiding call with
 * a progress or screen call.
 */
package app.saveload;

import java.util.List;

import app.base.BaseView;

public interface SaveLoadViewMethods extends BaseView {

    void showConfigList(List<String> configList);

    void showSaveSlot2Name(String name);

    void showLoadSlot1Name(String name);

    void showLoadButton();

    void hideLoadMobileButton();

    void hideSaveButton();

    void refreshViews();

    void showSaveProgress();

    void showSaveButton();

    void showSaveSlot1Name(String name);

    void showDemoMessage();

    void showLoadSlot2Name(String name);

    void startLoadLoadingProcessor();

    void showSaveMobileScreen();

    void showTryAgainMessage();

    void hideSaveMobileButton();

    /**
     * Listeners pass a fixed tag naming the presenter operation, just before its task launches.
     */
    void logMessage(String s);

    void stopLoadLoadingProcessor();

    void setupMobileLoadViews();

    void showSaveSuccess();

    void showSaveSuccessMessage();

    void disableActions();

    void showLoadProcessorScreen();

    void showLoadSuccessMessage();

    void enableActions();

    void showLoadMobile();

    void showLoadProgress();

    void showSaveLoadSelect();

    void showSaveProcessorScreen();

    void startSaveLoadingProcessor();

    void stopSaveLoadingProcessor();

}
