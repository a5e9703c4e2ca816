/*
 * Passes the edited text to the value editor's listener when the keyboard's Done key is pressed.
 */
package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;

/**
 * The value editor's keyboard action: on Done (action 6) the editor's listener is told the text
 * now in the field. The event is never consumed, so the keyboard still closes.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ButtonEditionCustomView view;

    public EditorActionListener(ButtonEditionCustomView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE, so every other action id passes through untouched.
        if (actionId == 6) {
            // The listener is read at each press, so one set after this object was made is still
            // reached; with none set, Done does nothing.
            ButtonEditionCustomView.OnButtonEditionCustomViewClickListener editionListener = view.editionListener;
            if (editionListener != null) {
                editionListener.onTextChanged(view.getTextEditValue());
            }
        }
        return false;
    }
}
