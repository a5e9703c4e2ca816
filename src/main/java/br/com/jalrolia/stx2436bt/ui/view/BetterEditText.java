/*
 * An edit field that empties itself when it gains focus and keeps the old text. If the back key is
 * released before the input method sees it, the old text comes back and focus is dropped.
 * Releasing Enter also drops focus but keeps what was typed. Both key paths log through DebugLog
 * before acting.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;

public final class BetterEditText extends AppCompatEditText {
    /**
     * Holds the text from the last focus gain. It is null until the field first gains focus, and
     * losing focus does not clear it.
     */
    public String savedText;

    public BetterEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both arguments are rejected if null, so this view can only be built with a real
        // attribute set, as from a layout.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override // android.view.View
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (focused) {
            this.savedText = String.valueOf(getText());
            setText(Editable.Factory.getInstance().newEditable(""));
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override // android.view.View
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        DebugLog.log(new KeyPreImeLogAction(keyCode, keyEvent));
        // Code 4 with action 1 is a released back key. The press (action 0) is ignored, so one
        // back tap restores the text once.
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            setText(this.savedText);
            clearFocus();
        }
        // Returning false lets the event go on to the input method and the other handlers.
        return false;
    }

    @Override // android.view.View
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        DebugLog.log(new KeyUpLogAction(keyCode));
        // Code 66 is Enter; nothing is restored on this path, so the typed text stays.
        if (keyCode == 66) {
            clearFocus();
        }
        return super.onKeyUp(keyCode, keyEvent);
    }
}
