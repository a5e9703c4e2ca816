/*
 * Lists the scanned devices in a RecyclerView and reports a tapped row's device to the callback
 * given at construction. Every bind and count reads the shared devices list directly, so changes
 * appear once the owner refreshes the adapter.
 */
package devicescan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalrolia.stxbt.R;

import device.dsp.Device;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The devices the scan found (fragment_device_scan_row: name and identifier); a tap on a row hands
 * its device to onSelect. The screen adds to and clears devices itself, then refreshes.
 */
public final class DeviceScanAdapter extends RecyclerView.Adapter<DeviceScanAdapter.ViewHolder> {
    /**
     * This is the same list object the screen edits; the adapter keeps no copy of its own.
     */
    public final List<Device> devices;
    public final Function1<? super Device, ?> onSelect;

    public DeviceScanAdapter(List<Device> devices, Function1<? super Device, ?> onSelect) {
        this.devices = devices;
        this.onSelect = onSelect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_device_scan_row, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Device device = devices.get(position);
        holder.name.setText(device.name);
        holder.identifier.setText(device.identifier);
        // The listener captures this device, and each rebind of a recycled row replaces it, so a
        // tap reports the row's current device.
        holder.itemView.setOnClickListener(view -> onSelect.invoke(device));
    }

    @Override
    public int getItemCount() {
        // The size is read live, so a list edited without a notify leaves the view out of step.
        return devices.size();
    }

    /** One row: the device's name and identifier. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView identifier;

        public ViewHolder(View row) {
            super(row);
            // Both ids must exist in fragment_device_scan_row, or these fields are null and
            // binding fails.
            this.name = row.findViewById(R.id.device_name);
            this.identifier = row.findViewById(R.id.device_identifier);
        }
    }
}
