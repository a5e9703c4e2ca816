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
 * View binding of layout fragment_update_dsp_dialog, the question whether to update the DSP's firmware.
 */
public final class FragmentUpdateDspDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonCancel;

    @NonNull
    public final TextView buttonReady;

    @NonNull
    public final TextView textMessage;

    private FragmentUpdateDspDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel, @NonNull TextView buttonReady, @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonReady = buttonReady;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateDspDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_update_dsp_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentUpdateDspDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_cancel;
            TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.button_ready;
            TextView buttonReady = ViewBindings.findChildViewById(rootView, id);
            if (buttonReady == null) {
                break missingId;
            }
            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            return new FragmentUpdateDspDialogBinding((LinearLayout) rootView, buttonCancel, buttonReady, textMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
