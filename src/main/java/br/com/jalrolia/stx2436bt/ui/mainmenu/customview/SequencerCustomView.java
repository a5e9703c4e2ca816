/*
 * Main-menu sequencer panel built from a layout whose root is a ShimmerFrameLayout holding three
 * BetterSwitch channel switches, which SettingsSwitchesBinding exposes together with the shimmer.
 * The constructor checks eleven children in order and throws a NullPointerException naming the
 * first one absent. Only after that check does it attach checked-change and touch listeners to
 * each switch. setViewClickable enables or disables all three switches together and hides or runs
 * the shimmer, while the Ch1 to Ch3 setters change one switch's checked state.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.jalrolia.stx2436bt.ui.view.BetterSwitch;
import br.com.jalrolia.stxbt.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.binding.SettingsSwitchesBinding;

import app.soldevia.limiter.SequencerSwitchCheckedListener;

import app.ui.controls.SequencerCheckedListener;
import app.ui.controls.SequencerSwitchTouchListener;
import app.ui.controls.SequencerTouchListener;

import androidx.viewbinding.ViewBindings;

public final class SequencerCustomView extends FrameLayout {

    public static final int STATE_DEFAULT = 0;

    /**
     * Assigned at the end of a successful constructor; the methods here use it without a null
     * check.
     */
    public SettingsSwitchesBinding binding;

    /**
     * Holds the last value passed to setViewClickable; the constructor starts it at true.
     */
    public boolean clickable;
    public boolean checkedState;

    /**
     * Set by setOnSequencerCustomViewClickListener and null until then.
     */
    public OnSequencerClickListener clickListener;

    /**
     * Channels 1 to 3 map to binding.soundSwitch, vibrationSwitch and notificationSwitch. Calling
     * setChecked with a new state also fires the checked-change listener attached in the
     * constructor.
     */
    public void setSwitchSequencerCh1Checked(boolean enabled) {
        binding.soundSwitch.setChecked(enabled);
    }

    public void setSwitchSequencerCh2Checked(boolean enabled) {
        binding.vibrationSwitch.setChecked(enabled);
    }

    public void setSwitchSequencerCh3Checked(boolean enabled) {
        binding.notificationSwitch.setChecked(enabled);
    }

    public void setOnSequencerCustomViewClickListener(OnSequencerClickListener listener) {
        clickListener = listener;
    }

    /**
     * Unlike LevelCustomView, every channel control follows the argument here. True hides the
     * shimmer, while false shows it and starts its animation.
     */
    public void setViewClickable(boolean enabled) {
        clickable = enabled;
        binding.soundSwitch.setEnabled(enabled);
        binding.vibrationSwitch.setEnabled(enabled);
        binding.notificationSwitch.setEnabled(enabled);
        if (enabled) {
            binding.shimmer.hideShimmer();
        } else {
            binding.shimmer.showShimmer(true);
            binding.shimmer.startShimmer();
        }
    }

    public interface OnSequencerClickListener {
        void onSequencerStop();
        void onSequencerStart();
        void onSequencerReset();
    }

    public SequencerCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Set before inflation so the panel starts out interactive; the field's default would be
        // false.
        clickable = true;
        // With attachToRoot false, the inflated root is returned and then added explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_view_sequencer_main_menu, this, false);
        addView(view);
        // missingId always holds the ID being checked, so the final throw names the first absent
        // child; if only switch_sequencer_ch2 is missing, the message names that ID.
        int missingId = R.id.button_sequencer_settings;
        if ((ImageButton) ViewBindings.findChildViewById(view, R.id.button_sequencer_settings) != null) {
            missingId = R.id.linearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                missingId = R.id.linearLayout2;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2) != null) {
                    missingId = R.id.linearLayout3;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout3) != null) {
                        // The layout root must be a ShimmerFrameLayout; this cast runs after the
                        // layout checks and before the switch checks, so a root of another type
                        // raises ClassCastException first.
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) view;
                        missingId = R.id.switch_sequencer_ch1;
                        BetterSwitch switchCh1 = (BetterSwitch) ViewBindings.findChildViewById(view, R.id.switch_sequencer_ch1);
                        if (switchCh1 != null) {
                            missingId = R.id.switch_sequencer_ch2;
                            BetterSwitch switchCh2 = (BetterSwitch) ViewBindings.findChildViewById(view, R.id.switch_sequencer_ch2);
                            if (switchCh2 != null) {
                                missingId = R.id.switch_sequencer_ch3;
                                BetterSwitch switchCh3 = (BetterSwitch) ViewBindings.findChildViewById(view, R.id.switch_sequencer_ch3);
                                if (switchCh3 != null) {
                                    missingId = R.id.textView15;
                                    // The four text views are only checked for presence; the
                                    // binding keeps just the shimmer and the three switches.
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView15) != null) {
                                        missingId = R.id.textView23;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.textView23) != null) {
                                            missingId = R.id.textView24;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView24) != null) {
                                                missingId = R.id.textView25;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView25) != null) {
                                                    binding = new SettingsSwitchesBinding(shimmer, switchCh1, switchCh2, switchCh3);

                                                    // soundSwitch and notificationSwitch get
                                                    // SequencerCheckedListener and
                                                    // SequencerTouchListener with 0 and 1, while
                                                    // vibrationSwitch gets
                                                    // SequencerSwitchCheckedListener(1, this) and
                                                    // SequencerSwitchTouchListener. Each is attached
                                                    // only after the binding exists.
                                                    binding.soundSwitch.setOnCheckedChangeListener(new SequencerCheckedListener(this, 0));
                                                    binding.vibrationSwitch.setOnCheckedChangeListener(new SequencerSwitchCheckedListener(1, this));
                                                    binding.notificationSwitch.setOnCheckedChangeListener(new SequencerCheckedListener(this, 1));
                                                    binding.soundSwitch.setOnTouchListener(new SequencerTouchListener(this, 0));
                                                    binding.vibrationSwitch.setOnTouchListener(new SequencerSwitchTouchListener(this));
                                                    binding.notificationSwitch.setOnTouchListener(new SequencerTouchListener(this, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
