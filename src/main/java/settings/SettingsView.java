package settings;

import base.BaseView;

public interface SettingsView extends BaseView {
    /**
     * Receives the presenter's trace messages.
     */
    void logMessage(String str);

    void showDemonstrationMode(boolean z);
}
