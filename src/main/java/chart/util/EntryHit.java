/*
 * Immutable record of one hit: an x value, an index and the DataSet it came from, all fixed when
 * the object is built.
 */
package chart.util;

import data.DataSet;

public final class EntryHit {
    public final DataSet<?> dataSet;
    public final int index;
    public final float x;

    public EntryHit(float x, int index, DataSet<?> dataSet) {
        this.x = x;
        this.index = index;
        this.dataSet = dataSet;
    }
}
