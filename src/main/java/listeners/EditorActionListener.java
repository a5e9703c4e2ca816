package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import br.com.jalrolia.stx2436bt.ui.view.ButtonEditionCustomView;

/**
 * The "done" key of a value editor's keyboard: hands the typed text to the editor's listener; the
 * keyboard then closes as usual.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ButtonEditionCustomView view;

    public EditorActionListener(ButtonEditionCustomView view) {
        this.view = view;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ButtonEditionCustomView.OnButtonEditionCustomViewClickListener listener = view.editionListener;
            if (listener != null) {
                listener.onTextChanged(view.getTextEditValue());
            }
        }
        return false;
    }
}
