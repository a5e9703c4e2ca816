/*
 * A spinner that installs its own touch and item-selection listener objects when it is built.
 * Callers set a selection without animation through setSpinnerSelectedItemPosition. Callers
 * register for selections through the one-argument OnSpinnerItemSelectedListener overload, which
 * only stores the listener in itemSelectedListener.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.jvm.internal.Intrinsics;

import listeners.ViewTouchListener;

import logging.DebugLog;
import logging.LogRoot;

@SuppressLint({"ClickableViewAccessibility"})
public final class BetterSpinner extends AppCompatSpinner {
    // Position 0 is the first adapter item.
    public static final int DEFAULT_POSITION = 0;
    public OnSpinnerItemSelectedListener itemSelectedListener;
    // Set by the touch listener; the item listener reports a selection only after a touch.
    public boolean touchSelecting;

    public interface OnSpinnerItemSelectedListener {
        void onSpinnerItemSelected(int position);
    }

    public BetterSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        // The same spinner instance is handed to both listener objects, so they share its fields,
        // including touchSelecting.
        SpinnerItemSelectedListener spinnerItemSelectedListener = new SpinnerItemSelectedListener(this);
        setOnTouchListener(new ViewTouchListener(0, this));
        setOnItemSelectedListener(spinnerItemSelectedListener);
    }

    public final int getSpinnerSelectedItemPosition() {
        return getSelectedItemPosition();
    }

    public final void setOnItemSelectedListener(OnSpinnerItemSelectedListener onSpinnerItemSelectedListener) {
        this.itemSelectedListener = onSpinnerItemSelectedListener;
    }

    // Every call is logged. setSelection is skipped when the position already matches, so writing
    // the same value again does not reselect. A new position is set with animation turned off.
    public final void setSpinnerSelectedItemPosition(int position) {
        LogRoot logRoot = DebugLog.root;
        DebugLog.log(SpinnerPositionSetValueAction.INSTANCE);
        if (position != getSpinnerSelectedItemPosition()) {
            setSelection(position, false);
        }
    }
}
