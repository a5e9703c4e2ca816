package br.com.jalrolia.mpchartlib.listener;

import android.view.MotionEvent;

import br.com.jalrolia.mpchartlib.data.Entry;

/**
 * What a touch on the chart did.
 */
public interface OnChartValueSelectedListener {

    /**
     * A touch went down on or near an entry and picked it.
     */
    void onValueSelected();

    /**
     * The picked entry follows the finger while drag is enabled: called for each move
     * (ACTION_MOVE) and for the release (ACTION_UP), with the entry's new value already set.
     *
     * @param xIndex the entry's x index
     */
    void onValueDragged(Entry entry, int xIndex, MotionEvent event);

    /**
     * A touch went down away from every entry.
     */
    void onNothingSelected();
}
