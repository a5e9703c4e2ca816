/*
 * Shows the device-scan dialog. onCreateView inflates its layout, checks that four required child
 * views exist and wraps them in a ContainerUnassignedBinding held in binding. onViewCreated then
 * attaches a DeviceScanClickListener to one of the bound views, onStart sizes the dialog window to
 * its content, and onDestroyView drops the binding. The binding is usable only between
 * onCreateView and onDestroyView, so any code reading it must run inside that span.
 */
package br.com.jalrolia.stx2436bt.ui.devicescan;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import br.com.jalrolia.stxbt.R;

import devicescan.DeviceScanClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ContainerUnassignedBinding;

import logging.DebugLog;

import logging.LogRoot;

public final class DeviceScanDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null before onCreateView and after onDestroyView; onViewCreated fails fast through
     * checkNotNull if it is still null at that point.
     */
    public ContainerUnassignedBinding binding;

    static {
        int flags = DeviceScanDialogFragmentReference.flags;
    }

    @Override
    public View onCreateView(
    LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_device_scan_dialog, container, false);
        // ID reported when a required child view is missing
        int missingId = R.id.button_ok;
        // Before each lookup, missingId is set to the view about to be checked, so the exception
        // names the first absent view. For example, if button_ok and checkbox_again exist but
        // image_warning does not, the message names image_warning.
        TextView buttonOk = (TextView) ViewBindings.findChildViewById(view, R.id.button_ok);
        if (buttonOk != null) {
            missingId = R.id.checkbox_again;
            AppCompatCheckBox checkboxAgain = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox_again);
            if (checkboxAgain != null) {
                missingId = R.id.image_warning;
                ImageView imageWarning = (ImageView) ViewBindings.findChildViewById(view, R.id.image_warning);
                if (imageWarning != null) {
                    missingId = R.id.text_message;
                    TextView textMessage = (TextView) ViewBindings.findChildViewById(view, R.id.text_message);
                    if (textMessage != null) {
                        // The inflated root is cast to LinearLayout, so the layout's top element
                        // must be one or this throws ClassCastException.
                        this.binding = new ContainerUnassignedBinding((LinearLayout) view, buttonOk, checkboxAgain, imageWarning, textMessage, 3);
                        LinearLayout root = this.binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding's map view is cast to TextView and gets a DeviceScanClickListener built from
        // the binding, the value 0 and this fragment.
        ContainerUnassignedBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.map).setOnClickListener((View.OnClickListener) (new DeviceScanClickListener(binding, 0, this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogRoot root = DebugLog.root;
        // The logged text comes from a shared singleton lambda that yields onCreate when DebugLog
        // invokes it.
        DebugLog.log(DeviceScanDialogFragmentOnCreateLogger.INSTANCE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and getWindow can each return null, and the resize is skipped in either case.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT, so both width and height follow the inflated layout.
                window.setLayout(-2, -2);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the fragment keeps no views after they are destroyed; a later
        // onCreateView builds a fresh binding.
        this.binding = null;
        super.onDestroyView();
    }
}
