/*
 * Gives typed access to the device-scan screen's views: three buttons, the known-devices
 * RecyclerView, the scan ProgressBar and three status TextViews. Only the three-argument inflate
 * exists, so callers always choose a parent, or null, and an attach flag. It inflates the layout
 * and passes the root to bind. bind checks the eight ids in a fixed order and throws on the first
 * one absent. A layout that lacks several views therefore reports only the earliest of them in
 * that order.
 */
package br.com.jalrolia.stxbt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;

/**
 * View binding of layout fragment_device_scan.
 */
public final class FragmentDeviceScanBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonUpdateScan;

    @NonNull
    public final RecyclerView listViewKnownDevices;

    @NonNull
    public final ProgressBar progressScan;

    @NonNull
    public final TextView textCheck;

    @NonNull
    public final TextView textConnecting;

    @NonNull
    public final TextView textSearching;

    /**
     * Private; bind is the only caller and passes views it has already found.
     */
    private FragmentDeviceScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBack, @NonNull Button buttonCancel, @NonNull Button buttonUpdateScan, @NonNull RecyclerView listViewKnownDevices, @NonNull ProgressBar progressScan, @NonNull TextView textCheck, @NonNull TextView textConnecting, @NonNull TextView textSearching) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonCancel = buttonCancel;
        this.buttonUpdateScan = buttonUpdateScan;
        this.listViewKnownDevices = listViewKnownDevices;
        this.progressScan = progressScan;
        this.textCheck = textCheck;
        this.textConnecting = textConnecting;
        this.textSearching = textSearching;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The inflater never attaches; a true
        // attachToParent adds the root manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_device_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static FragmentDeviceScanBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below assigns id before searching, so a break carries the exact missing id
        // to the throw after the block.
        missingId: {
            // Example: if button_back exists but button_cancel does not, id holds
            // R.id.button_cancel at the break. The exception names that id, and the later views
            // are never looked up.
            id = R.id.button_back;
            Button buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.button_cancel;
            Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.button_update_scan;
            Button buttonUpdateScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdateScan == null) {
                break missingId;
            }
            id = R.id.list_view_known_devices;
            RecyclerView listViewKnownDevices = ViewBindings.findChildViewById(rootView, id);
            if (listViewKnownDevices == null) {
                break missingId;
            }
            id = R.id.progress_scan;
            ProgressBar progressScan = ViewBindings.findChildViewById(rootView, id);
            if (progressScan == null) {
                break missingId;
            }
            id = R.id.text_check;
            TextView textCheck = ViewBindings.findChildViewById(rootView, id);
            if (textCheck == null) {
                break missingId;
            }
            id = R.id.text_connecting;
            TextView textConnecting = ViewBindings.findChildViewById(rootView, id);
            if (textConnecting == null) {
                break missingId;
            }
            id = R.id.text_searching;
            TextView textSearching = ViewBindings.findChildViewById(rootView, id);
            if (textSearching == null) {
                break missingId;
            }

            // Only the root needs an explicit cast. Each child was typed when the generic
            // findChildViewById result was assigned, so a view of the wrong class fails there with
            // ClassCastException.
            return new FragmentDeviceScanBinding((ConstraintLayout) rootView, buttonBack, buttonCancel, buttonUpdateScan, listViewKnownDevices, progressScan, textCheck, textConnecting, textSearching);
        }
        // Reached only through a break, with id set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
