/*
 * View callbacks the settings presenter uses for logging and setting the switch state.
 */
package settings;

import app.base.BaseView;

public interface SettingsView extends BaseView {
    void log(String str);

    void setDemonstrationModeChecked(boolean checked);
}
