/*
 * Shows each name in dataSet as one row of a RecyclerView, one row per array element, in array
 * order. onCreateViewHolder inflates the row layout and wraps it in a ConfigViewHolder, which
 * finds the name text view and installs its click listener once. onBindViewHolder then only writes
 * the name at the given position into that text view. Clicks go to an ItemClickListener built from
 * the adapter, the tag 1 and the holder.
 */
package app.saveload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalrolia.stxbt.R;
import devicescan.ItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveLoadAdapter extends RecyclerView.Adapter<SaveLoadAdapter.ConfigViewHolder> {

    /**
     * The array is kept as passed, not copied, and getItemCount returns its length, so an empty
     * array shows no rows.
     */
    public final String[] dataSet;
    /**
     * Typed as a function taking the chosen name; the constructor accepts a
     * function and stores it here without a check, so it may be null.
     */
    public final Function1<String, Unit> onItemClick;

    public SaveLoadAdapter(String[] dataSet, Function1<String, Unit> onItemClick) {
        super();
        Intrinsics.checkNotNullParameter(dataSet, "dataSet");
        this.dataSet = dataSet;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return dataSet.length;
    }

    @Override
    public final ConfigViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for its layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_save_load_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ConfigViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ConfigViewHolder viewHolder, final int position) {
        // The position indexes the array directly, so it must stay below dataSet.length.
        String name = this.dataSet[position];
        viewHolder.nameView.setText(name);
    }

    public final class ConfigViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final TextView nameView;

        public ConfigViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.device_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.device_name)");
            this.nameView = (TextView) findViewById;
            // Set once per holder, so a holder rebound to another position keeps the same listener
            // and only its text changes.
            view.setOnClickListener(new ItemClickListener(SaveLoadAdapter.this, 1, this));
        }
    }
}
