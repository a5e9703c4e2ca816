/*
 * Holds the dialog's views in final fields set once by the constructor, along with an int kind
 * stored as given. getRoot returns the root layout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Views of the device-scan warning dialog (fragment_device_scan_dialog), bound by
 * DeviceScanDialogFragment; map is the OK button.
 */
public final class ContainerUnassignedBinding {
    public final LinearLayout root;
    public final TextView map;
    public final AppCompatCheckBox checkboxAgain;
    public final ImageView imageWarning;
    public final TextView textMessage;
    public final int kind;

    public ContainerUnassignedBinding(LinearLayout root, TextView map, AppCompatCheckBox checkboxAgain,
            ImageView imageWarning, TextView textMessage, int kind) {
        this.root = root;
        this.map = map;
        this.checkboxAgain = checkboxAgain;
        this.imageWarning = imageWarning;
        this.textMessage = textMessage;
        this.kind = kind;
    }

    /**
     * Returns the same root object the constructor was given.
     */
    public final LinearLayout getRoot() {
        return this.root;
    }
}
