package app.copychannel;

import app.base.BaseView;

/**
 * Screen callbacks the copy-channel job drives while it runs.
 */
public interface CopyChannelView extends BaseView {
    void setLoading(boolean isLoading);

    void showMessage(String message);

    void onCopyFinished();
}
