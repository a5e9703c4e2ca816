package app.mainmenu;

import app.base.BaseView;

/**
 * Screen the main menu presenter drives. The presenter may hold no view, so callers null-check it
 * before every call.
 */
public interface MainMenuView extends BaseView {

    public void setShortcut01Label(String index);

    public void setShortcut01Image(String image);

    public void setShortcut02Label(String index);

    public void setShortcut02Image(String image);

    public void setBatteryLevel(float readyValue);

    /**
     * The level listeners pass false before the presenter selects a channel.
     */
    public default void setLevelBusy(boolean enabled) { setLevelClickable(enabled); }

    public void setBatteryRmsText(float rmsValue);

    public void setBatteryPeakText(float peakValue);

    public void setBatteryMeter(float batteryMeter);

    public void setLimiterOnIcon(boolean isOn);

    public default void setPreset(int preset) { navigateTo(preset); }

    /**
     * Opens the screen of a shortcut: 0 the shortcut settings, then 1 graphic equalizer, 2
     * parametric equalizer, 3 crossover, 4 router, 5 level, 6 limiter, 7 delay, 8 phase, 9 tone,
     * 10 sweep, 11 pink noise, 12 remote out and 13 battery.
     */
    public void navigateTo(int label);

    /** The graphic equalizer answered; the menu shows nothing of it. */
    public void onRefresh();

    /** The graphic equalizer is read; the menu shows nothing of it. */
    public void clearState();

    public void setLimiterStatusIcon(boolean isStatus);

    public void setLimiterOffIcon(boolean isOff);

    public void setLimiterLedIcon(boolean limLed);

    /**
     * The sequencer listeners pass false before the presenter sends updated settings.
     */
    public default void setSequencerBusy(boolean enabled) { setSequencerClickable(enabled); }

    public void setInputClipIcon(boolean isOn);

    public void setInputClipMuteIcon(boolean isMute);

    public void setLevelClickable(boolean clickable);

    public void setLevelSeekBarProgress(int progress);

    public void setLevelCh1Muted(boolean isMuted);

    public void setLevelCh2Muted(boolean isMuted);

    public void setLevelCh3Muted(boolean isMuted);

    public void setLevelCh4Muted(boolean isMuted);

    /**
     * Receives the presenter trace strings, such as those for the sequencer updates.
     */
    public void logMessage(String message);

    public void setSequencerClickable(boolean clickable);

    public void setSequencerCh1Checked(boolean checked);

    public void setSequencerCh2Checked(boolean checked);

    public void setSequencerCh3Checked(boolean checked);

}
