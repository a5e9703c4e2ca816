/*
 * Screen contract; showMessage forwards to logMessage unless an implementation overrides it.
 */
package app.copychannel;

import app.base.BaseView;

public interface CopyChannelView extends BaseView {
    void setControlsEnabled(boolean enabled);

    default void showMessage(String message) { logMessage(message); }

    void showCopySuccess();
}
