/*
 * Default, field-free auth options with one shared instance, DEFAULT; equality and hashing are
 * computed from fixed values rather than instance state.
 */
package auth;

import d5.k_2;

import java.util.Arrays;

public final class DefaultAuthOptions
implements b5.a_2.c_2 {
    public static final DefaultAuthOptions DEFAULT = new DefaultAuthOptions();

    /**
     * Equal to itself at once; any object that is not a DefaultAuthOptions is unequal, and
     * otherwise the result depends only on the fixed k_2.a checks below, never on instance data.
     */
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof DefaultAuthOptions)) {
            return false;
        }
        object = (DefaultAuthOptions)object;
        object.getClass();
        if (k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null)) {
            if (!k_2.a(null, null)) {
                return false;
            }
            if (!k_2.a(null, null)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes a fixed nine-element array of four FALSE flags and five nulls, so every instance
     * returns the same hash code.
     */
    public final int hashCode() {
        int n10 = 9;
        Object[] objectArray = new Object[n10];
        Boolean bl = Boolean.FALSE;
        objectArray[0] = bl;
        objectArray[1] = bl;
        objectArray[2] = null;
        objectArray[3] = bl;
        objectArray[4] = bl;
        objectArray[5] = null;
        objectArray[6] = null;
        objectArray[7] = null;
        objectArray[8] = null;
        return Arrays.hashCode(objectArray);
    }
}
