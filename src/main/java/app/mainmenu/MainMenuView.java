package app.mainmenu;

import app.base.BaseView;

/**
 * Screen the main menu presenter drives. The presenter may hold no view, so callers null-check it
 * before every call.
 */
public interface MainMenuView extends BaseView {

    public void clearDisplay();

    public void setActive(boolean active);

    public void setEditable(boolean editable);

    public void setHighlighted(boolean highlighted);

    public void setLevel(int level);

    /**
     * The level listeners pass false before the presenter selects a channel.
     */
    public void setLevelBusy(boolean enabled);

    public void setLevelsEnabled(boolean enabled);

    public void setLocked(boolean  locked);

    public void setMuted(boolean muted);

    public void setPlaying(boolean playing);

    public void setPreset(int preset);

    public void setProgress(float progressValue);

    public void setRecording(boolean recording);

    public void setSeekBarEnabled(boolean enabled);

    /**
     * The sequencer listeners pass false before the presenter sends updated settings.
     */
    public void setSequencerBusy(boolean enabled);

    public void setSequencerEnabled(boolean enabled);

    public void setSoundEnabled(boolean enabled);

    public void setVisible(boolean visible);

    public void setVolume(float volume);

    public void setBrightness(float brightness);

    public void setSpeed(float speed);

    public void setLoopEnabled(boolean enabled);

    public void showMessage(String message);

    /**
     * Receives the presenter trace strings, such as those for the sequencer updates.
     */
    public void logMessage(String message);

    public void showSubtitle(String text);

    public void showTitle(String text);

    public void resetLevels();

    public void showError(String message);

}
