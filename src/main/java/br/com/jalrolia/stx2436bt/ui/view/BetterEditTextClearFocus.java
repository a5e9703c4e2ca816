/*
 * An edit field that drops focus when the back key is released before the input method sees it, or
 * when Enter is released, and keeps whatever was typed. Unlike BetterEditText, it saves no text
 * and passes the pre-IME event on to the superclass. Each key callback is logged through DebugLog
 * first.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import logging.DebugLog;

public final class BetterEditTextClearFocus extends AppCompatEditText {
    public BetterEditTextClearFocus(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override // android.view.View
    public final boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        DebugLog.log(new ClearFocusKeyPreImeLogAction(keyCode, keyEvent));
        // Only the release of back (code 4, action 1) clears focus; the press goes straight to the
        // superclass.
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            clearFocus();
        }
        return super.onKeyPreIme(keyCode, keyEvent);
    }

    @Override // android.view.View
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        DebugLog.log(new ClearFocusKeyUpLogAction(keyCode));
        if (keyCode == 66) {
            clearFocus();
        }
        return super.onKeyUp(keyCode, keyEvent);
    }
}
