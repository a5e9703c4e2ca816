/*
 * Walks a SparseMap's values by position from 0 upward through valueAt, reading size() again on
 * each hasNext so that any compaction is reflected. Removal is refused, which makes the iterator
 * read-only.
 */
package app.collection;

import java.util.Iterator;

import markers.IteratorMarker;

public final class ValueIterator implements Iterator<Object>, IteratorMarker {

    public int index;

    public final SparseMap<Object> map;

    public ValueIterator(SparseMap<Object> map) {
        this.map = map;

        return;
    }

    @Override
    public final boolean hasNext() {
        return index < map.size();
    }

    @Override
    public final Object next() {
        Object result = map.valueAt(index++);

        return result;
    }

    @Override
    public final void remove() {
        String message = "Operation is not supported for read-only collection";

        throw new UnsupportedOperationException(message);
    }

}
