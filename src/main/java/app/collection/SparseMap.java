/*
 * Maps int keys to values in two parallel arrays kept sorted by key, so lookups run a binary
 * search over the first count slots. append adds at the end when the key is greater than the last
 * one; otherwise it falls back to insert, which shifts entries right to keep the order. Removed
 * slots hold the DELETED marker. needsGc makes keyAt, valueAt, size and the growth paths call gc
 * first, which squeezes those slots out so that indexes run densely from 0 to count - 1.
 */
package app.collection;

import app.packageinfo.ByteUtils;

public final class SparseMap<E> implements Cloneable {

    /**
     * Sorted ascending across the first count slots; slots past count are spare capacity.
     */
    public int[] keys;

    public Object[] values;

    /**
     * Number of used slots, including DELETED ones until gc runs.
     */
    public int count;

    // Marks a removed slot that can be reused or compacted away by gc().
    public static final Object DELETED = new Object();

    /**
     * Set while DELETED markers may sit among the used slots; gc clears it.
     */
    public boolean needsGc = false;

    public SparseMap() {
        // Smallest size of the form (1 << n) - 12 that holds 40, split into 4-sized slots.
        int exponent = 4;
        int byteSize;
        while (true) {
            byteSize = 40;
            if (exponent >= 32) {
                break;
            }
            byteSize = (1 << exponent) - 12;
            if (40 <= byteSize) {
                break;
            }
            exponent++;
        }
        // With exponent 6 the size is 52, so both arrays start with 13 slots.
        int capacity = byteSize / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final void append(int key, E value) {
        // A key that is not above the current last key would break the sort order, so it goes
        // through insert, which also replaces an equal key.
        if (this.count != 0 && key <= this.keys[this.count - 1]) {
            insert(key, value);

            return;
        }
        // Compacting first may free a slot and avoid a reallocation.
        if (needsGc && this.count >= this.keys.length) {
            gc();
        }
        int size = this.count;
        if (size >= this.keys.length) {
            // Growth rounds (count + 1) * 4 up to the next (1 << i) - 12; from 13 slots that is
            // 56, rounded to 116, giving 29 slots.
            int nextSize = (size + 1) * 4;
            int newSize = nextSize;

            for (int i = 4; i < 32; i++) {
                int candidate = (1 << i) - 12;

                if (nextSize <= candidate) {
                    newSize = candidate;

                    break;
                }
            }

            int[] ints = new int[newSize / 4];
            Object[] temp3 = new Object[newSize / 4];
            // Old entries keep their indexes; slots past the old length start empty.
            System.arraycopy(this.keys, 0, ints, 0, this.keys.length);
            System.arraycopy(this.values, 0, temp3, 0, this.values.length);

            this.keys = ints;
            this.values = temp3;
        }

        this.keys[size] = key;
        this.values[size] = value;

        this.count = size + 1;
    }

    public final void insert(int key, E value) {
        // A negative result is read as the bitwise complement of the insertion point.
        int middle = ByteUtils.binarySearch(this.count, key, this.keys);

        // An existing key has its value replaced in place, and count stays the same.
        if (middle >= 0) {
            values[middle] = value;
            return;
        }

        middle = ~middle;
        if (middle < count) {
            Object temp = values[middle];

            // A deleted slot exactly at the insertion point is reused, which keeps the order
            // without any shifting.
            if (temp == DELETED) {

                keys[middle] = key;
                values[middle] = value;

                return;
            }
        }
        if (needsGc && this.count >= this.keys.length) {
            gc();

            // gc moves entries, so the insertion point must be searched again.
            middle = ~ByteUtils.binarySearch(this.count, key, this.keys);
        }
        if (this.count >= this.keys.length) {
            int nextSize = (this.count + 1) * 4;
            int newSize = nextSize;

            for (int i = 4; i < 32; i++) {
                int size = (1 << i) - 12;

                if (nextSize <= size) {
                    newSize = size;

                    break;
                }
            }

            int[] ints = new int[newSize / 4];
            Object[] temp3 = new Object[newSize / 4];
            System.arraycopy(this.keys, 0, ints, 0, this.keys.length);
            System.arraycopy(this.values, 0, temp3, 0, this.values.length);

            this.keys = ints;
            this.values = temp3;
        }
        // Shifts the tail one slot right to open a gap at middle; for example, keys 2, 5, 9 with
        // key 7 give middle 2 and move one entry.
        int s = this.count - middle;
        if (s != 0) {
            System.arraycopy(this.keys, middle, this.keys, middle + 1, s);
            System.arraycopy(this.values, middle, this.values, middle + 1, this.count - middle);
        }

        this.keys[middle] = key;
        this.values[middle] = value;

        this.count++;
    }

    @Override
    public final SparseMap<E> clone() {
        try {
            // super.clone copies count and needsGc but shares the arrays, so the arrays are cloned
            // here; the value objects themselves stay shared with this map.
            SparseMap<E> clone = (SparseMap<E>)super.clone();

            clone.keys = (int[])keys.clone();
            clone.values = (Object[])values.clone();

            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void gc() {
        int size = this.count;
        int newCount = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        // Live entries slide left in order, so the keys stay sorted.
        for (int i = 0; i < size; i++) {
            Object val = values[i];

            if (val == DELETED) {
                continue;
            }

            if (i != newCount) {
                keys[newCount] = keys[i];
                values[newCount] = val;
                // The vacated slot is nulled so that the map no longer holds that value.
                values[i] = null;
            }

            newCount++;
        }

        needsGc = false;
        count = newCount;
    }

    /**
     * A miss and a DELETED slot both yield valueIfKeyNotFound; no compaction is needed because the
     * marker is checked directly.
     */
    public final Object get(int key, Integer valueIfKeyNotFound) {
        int low = ByteUtils.binarySearch(count, key, keys);

        if (low >= 0) {
            Object x = values[low];
            if (x == DELETED) {
                return valueIfKeyNotFound;
            } else {
                return x;
            }
        } else {
            return valueIfKeyNotFound;
        }
    }

    public final int keyAt(int index) {
        // Compacts first so that the index counts only live entries.
        if (needsGc) {
            gc();
        }

        return keys[index];
    }

    public final int size() {
        if (needsGc) {
            gc();
        }

        return count;
    }

    public final E valueAt(int index) {
        if (needsGc) {
            gc();
        }

        return (E)values[index];
    }

    @Override
    public final String toString() {
        // size() also compacts, so the loop below sees no DELETED slots.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder(count * 28);

        sb.append('{');

        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }

            int key = keyAt(i);

            sb.append(key);
            sb.append('=');

            E value = valueAt(i);

            // A map stored inside itself prints as a label instead of recursing without end.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }

        sb.append('}');

        return sb.toString();
    }

}
