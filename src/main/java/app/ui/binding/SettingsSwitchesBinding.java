/*
 * Groups a shimmer layout with the sound, vibration and notification switches so settings code
 * reaches all four through one object. The three switches share one type, so constructor order
 * decides which is which.
 */
package app.ui.binding;

import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SettingsSwitchesBinding {
    public final ShimmerFrameLayout shimmer;
    public final BetterSwitch soundSwitch;
    public final BetterSwitch vibrationSwitch;
    public final BetterSwitch notificationSwitch;

    public SettingsSwitchesBinding(
        ShimmerFrameLayout shimmer,
        BetterSwitch soundSwitch,
        BetterSwitch vibrationSwitch,
        BetterSwitch notificationSwitch) {
        this.shimmer = shimmer;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.notificationSwitch = notificationSwitch;
    }
}
