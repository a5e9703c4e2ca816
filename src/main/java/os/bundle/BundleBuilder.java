/*
 * Builds a Bundle from key-value pairs, choosing a typed put method from the runtime class of each
 * value. Pairs are handled in array order, so a repeated key keeps its last value. The type checks
 * run in a fixed order: boxed primitives, then Bundle, CharSequence, Parcelable, primitive arrays,
 * object arrays and Serializable, and last IBinder, Size and SizeF. A value that matches several
 * types therefore takes the earliest branch. An unsupported value or array element type throws
 * IllegalArgumentException naming the type and the key.
 */
package os.bundle;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;

import core.Pair;
import jvm.Intrinsics;

public final class BundleBuilder {
    public static final Bundle bundleOf(Pair<String, ? extends Object>... pairs) {
        // Capacity is set to the number of pairs; an empty array yields an empty bundle.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair<String, ? extends Object> pair : pairs) {
            String str = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value is stored as a null String, so the key is present with a null value
                // whatever type was intended.
                bundle.putString(str, (String) null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) value).booleanValue());
            } else {
                if (value instanceof Byte) {
                    bundle.putByte(str, ((Number) value).byteValue());
                } else if (value instanceof Character) {
                    bundle.putChar(str, ((Character) value).charValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(str, ((Number) value).doubleValue());
                } else if (value instanceof Float) {
                    bundle.putFloat(str, ((Number) value).floatValue());
                } else if (value instanceof Integer) {
                    bundle.putInt(str, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    bundle.putLong(str, ((Number) value).longValue());
                } else if (value instanceof Short) {
                    bundle.putShort(str, ((Number) value).shortValue());
                } else if (value instanceof Bundle) {
                    bundle.putBundle(str, (Bundle) value);
                } else if (value instanceof CharSequence) {
                    // CharSequence is tested before Parcelable and Serializable, so a String lands
                    // here and is stored through putCharSequence.
                    bundle.putCharSequence(str, (CharSequence) value);
                } else if (value instanceof Parcelable) {
                    // Parcelable comes before Serializable, so a class implementing both is stored
                    // as Parcelable.
                    bundle.putParcelable(str, (Parcelable) value);
                } else if (value instanceof boolean[]) {
                    bundle.putBooleanArray(str, (boolean[]) value);
                } else if (value instanceof byte[]) {
                    bundle.putByteArray(str, (byte[]) value);
                } else if (value instanceof char[]) {
                    bundle.putCharArray(str, (char[]) value);
                } else if (value instanceof double[]) {
                    bundle.putDoubleArray(str, (double[]) value);
                } else if (value instanceof float[]) {
                    bundle.putFloatArray(str, (float[]) value);
                } else if (value instanceof int[]) {
                    bundle.putIntArray(str, (int[]) value);
                } else if (value instanceof long[]) {
                    bundle.putLongArray(str, (long[]) value);
                } else if (value instanceof short[]) {
                    bundle.putShortArray(str, (short[]) value);
                } else if (value instanceof Object[]) {
                    // For an Object array the element type decides: Parcelable, String and
                    // CharSequence arrays get their own put methods, and a String[] is caught by
                    // the String check before the CharSequence one.
                    Class<?> componentType = value.getClass().getComponentType();
                    Intrinsics.checkNotNull(componentType);
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(str, (Parcelable[]) value);
                    } else if (String.class.isAssignableFrom(componentType)) {
                        bundle.putStringArray(str, (String[]) value);
                    } else if (CharSequence.class.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(str, (CharSequence[]) value);
                    } else if (!Serializable.class.isAssignableFrom(componentType)) {
                        String canonicalName = componentType.getCanonicalName();
                        StringBuilder sb = new StringBuilder("Illegal value array type ");
                        sb.append(canonicalName);
                        sb.append(" for key \"");
                        sb.append(str);
                        sb.append('"');
                        throw new IllegalArgumentException(sb.toString());
                    } else {
                        bundle.putSerializable(str, (Serializable) value);
                    }
                } else if (value instanceof Serializable) {
                    // Lists and other Serializable objects end up here, once every more specific
                    // type has been ruled out.
                    bundle.putSerializable(str, (Serializable) value);
                } else {
                    // IBinder, Size and SizeF are checked last and go through helpers that
                    // null-check the bundle and key first.
                    if (value instanceof IBinder) {
                        BundleBinders.putBinder(bundle, str, (IBinder) value);
                    } else if (value instanceof Size) {
                        BundleSizes.putSize(bundle, str, (Size) value);
                    } else if (value instanceof SizeF) {
                        BundleSizes.putSizeF(bundle, str, (SizeF) value);
                    } else {
                        // For example, a plain Object value under key "k" throws with the message:
                        // Illegal value type java.lang.Object for key "k".
                        String canonicalName2 = value.getClass().getCanonicalName();
                        StringBuilder sb2 = new StringBuilder("Illegal value type ");
                        sb2.append(canonicalName2);
                        sb2.append(" for key \"");
                        sb2.append(str);
                        sb2.append('"');
                        throw new IllegalArgumentException(sb2.toString());
                    }
                }
            }
        }
        return bundle;
    }
}
