/*
 * Gives typed access to the DSP-done notice's OK button and message. inflate reads
 * fragment_update_dsp_done_dialog, bind finds button_ok and then text_message under the root, and
 * the private constructor stores them with the LinearLayout root. A binding is built only when
 * both views exist.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout fragment_update_dsp_done_dialog, the notice that the DSP was updated.
 */
public final class FragmentUpdateDspDoneDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonOk;

    @NonNull
    public final TextView textMessage;

    private FragmentUpdateDspDoneDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonOk, @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateDspDoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's root; it is added to
        // parent afterwards only when asked.
        View root = inflater.inflate(R.layout.fragment_update_dsp_done_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentUpdateDspDoneDialogBinding bind(@NonNull View rootView) {
        // If button_ok is missing, the break leaves id at R.id.button_ok and text_message is never
        // looked up, so only the first missing view is reported.
        int id;
        missingId: {
            id = R.id.button_ok;
            TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }
            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            return new FragmentUpdateDspDoneDialogBinding((LinearLayout) rootView, buttonOk, textMessage);
        }
        // getResourceName maps the int id back to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
