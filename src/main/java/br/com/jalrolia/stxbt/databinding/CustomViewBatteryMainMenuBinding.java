/*
 * Holds the views of the main-menu battery panel, found once by bind. bind checks each id in order
 * and throws, naming the first one absent. The root must be a ConstraintLayout, or the cast in
 * bind fails with ClassCastException.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout custom_view_battery_main_menu: the main-menu battery panel; the three texts are named as the main menu reads them (voltage, minimum, maximum).
 */
public final class CustomViewBatteryMainMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view with id text_battery_voltage.
     */
    @NonNull
    public final TextView cancelButton;

    /**
     * Holds the view with id text_battery_min.
     */
    @NonNull
    public final TextView readyButton;

    /**
     * Holds the view with id text_battery_max.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Holds the view with id progress_battery.
     */
    @NonNull
    public final ProgressBar progressBattery;

    private CustomViewBatteryMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton, @NonNull TextView readyButton, @NonNull TextView messageText, @NonNull ProgressBar progressBattery) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.readyButton = readyButton;
        this.messageText = messageText;
        this.progressBattery = progressBattery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static CustomViewBatteryMainMenuBinding bind(@NonNull View rootView) {
        // Keeps the id of the view being looked up, so that after a break it names the missing
        // one.
        int id;
        // Each failed lookup breaks out of this block to the throw below; only a full set of views
        // reaches the return.
        missingId: {
            id = R.id.text_battery_voltage;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.text_battery_min;
            TextView readyButton = ViewBindings.findChildViewById(rootView, id);
            if (readyButton == null) {
                break missingId;
            }
            id = R.id.text_battery_max;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.progress_battery;
            ProgressBar progressBattery = ViewBindings.findChildViewById(rootView, id);
            if (progressBattery == null) {
                break missingId;
            }

            return new CustomViewBatteryMainMenuBinding((ConstraintLayout) rootView, cancelButton, readyButton, messageText, progressBattery);
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
