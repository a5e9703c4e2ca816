/*
 * Wraps an editor's InputConnection so that a ContentCommitCallback can handle rich content the
 * keyboard commits before the platform default does. commitContent wraps the platform
 * InputContentInfo in an InputContentInfoCompat on API 25 and later, and passes null on older
 * levels or for null input. Only when the callback returns false is the call handed to the wrapped
 * connection.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.ContentCommitCallback;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final InputCallback callback;

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentCommitCallback commitCallback = (ContentCommitCallback)callback;

        InputContentInfoCompat proxy = inputContentInfo == null ?
                    null : (Build.VERSION.SDK_INT >= 25 ?
                            new InputContentInfoCompat(new InputContentInfoCompat.
                                    InputContentInfoApi25(inputContentInfo)) : null);

        if (commitCallback.commitContent(proxy, flags, opts)) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }

    public ContentInputConnection(InputConnection base, ContentCommitCallback callback) {
        // Passing false makes the wrapper non-mutable, so its target cannot later be swapped with
        // setTarget.
        super(base, false);

        this.callback = callback;

        return;
    }

}
