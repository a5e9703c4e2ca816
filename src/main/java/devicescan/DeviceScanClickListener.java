/*
 * Closes the scan's warning dialog when its button is pressed, logging the press first. It closes
 * only the dialog instance it was built with.
 */
package devicescan;

import android.view.View;

import app.ui.binding.ContainerUnassignedBinding;

import br.com.jalrolia.stx2436bt.ui.devicescan.DeviceScanDialogFragment;

import logging.DebugLog;

/**
 * The OK button of the scan's warning dialog (kind 0, the only one the dialog sets): closes the
 * dialog; the scan goes on behind it.
 */
public final class DeviceScanClickListener implements View.OnClickListener {
    public final ContainerUnassignedBinding binding;
    public final int kind;
    public final DeviceScanDialogFragment dialog;

    public DeviceScanClickListener(ContainerUnassignedBinding binding, int kind, DeviceScanDialogFragment dialog) {
        this.binding = binding;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DebugLog.log(event -> "DeviceScanDialogFragment - ok");
        // Only the dialog is dismissed; the scan screen behind it is left as it is.
        dialog.dismiss();
    }
}
