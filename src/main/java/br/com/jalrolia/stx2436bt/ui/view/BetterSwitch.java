/*
 * A platform Switch that installs its own touch and checked-change listener objects when it is
 * built. Code changes the state through setBetterIsChecked, which logs before delegating. Callers
 * register through setOnBetterSwitchCheckedChangeListener, which only stores the listener in
 * checkedChangeListener.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import kotlin.jvm.internal.Intrinsics;

import listeners.ViewTouchListener;

import logging.DebugLog;
import logging.LogRoot;

import app.tools.remoteout.SequencerSwitchCheckedListener;

@SuppressLint({"UseSwitchCompatOrMaterialCode"})
public final class BetterSwitch extends Switch {
    // This is an int, while the state accessors below use boolean.
    public static final int DEFAULT_STATE = 0;
    public OnBetterSwitchCheckedChangeListener checkedChangeListener;
    // Set by the touch listener; the checked listener reports a change only after a touch.
    public boolean userTouched;

    public interface OnBetterSwitchCheckedChangeListener {
        void onBetterSwitchCheckedChanged(boolean checked);
    }

    public BetterSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // The switch itself is passed to both listener objects, so they share its fields,
        // including userTouched.
        SequencerSwitchCheckedListener sequencerSwitchCheckedListener = new SequencerSwitchCheckedListener(1, this);
        setOnTouchListener(new ViewTouchListener(1, this));
        setOnCheckedChangeListener(sequencerSwitchCheckedListener);
    }

    public final boolean getBetterIsChecked() {
        return isChecked();
    }

    // Unlike BetterSpinner, this method makes no equality check. CompoundButton.setChecked does
    // nothing when the state is unchanged, so the checked-change listener runs only on a real
    // change.
    public final void setBetterIsChecked(boolean checked) {
        LogRoot logRoot = DebugLog.root;
        DebugLog.log(SwitchCheckedSetValueAction.INSTANCE);
        setChecked(checked);
    }

    public final void setOnBetterSwitchCheckedChangeListener(OnBetterSwitchCheckedChangeListener onBetterSwitchCheckedChangeListener) {
        this.checkedChangeListener = onBetterSwitchCheckedChangeListener;
    }
}
