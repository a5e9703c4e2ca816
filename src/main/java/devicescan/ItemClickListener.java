/*
 * Forwards a click on a list row to the owner's callback, chosen by the kind given at
 * construction.
 */
package devicescan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.saveload.SaveLoadAdapter;

/**
 * A click on a list row. Kind 1 is a row of the save/load screen's list of setups kept on the
 * phone (target the SaveLoadAdapter, holder the row): the adapter's callback gets the row's name.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(Object target, int kind, RecyclerView.ViewHolder holder) {
        this.target = target;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Any kind but 1 falls through, and the click is ignored.
        switch (kind) {
            case 1:
                SaveLoadAdapter adapter = (SaveLoadAdapter) target;
                // The position is read at click time, so a row that has moved since binding still
                // gets its current entry.
                adapter.onItemClick.invoke(adapter.dataSet[holder.getAdapterPosition()]);
                break;
        }
    }
}
