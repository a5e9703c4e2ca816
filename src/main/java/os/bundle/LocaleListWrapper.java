/*
 * Wraps a platform LocaleList behind LocaleListInterface and forwards each query to the wrapped
 * list.
 */
package os.bundle;

import android.os.LocaleList;

import androidx.emoji2.text.r_2;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList list;

    public LocaleListWrapper(Object unwrapped) {
        // The argument is cast here, so anything other than a LocaleList fails at construction
        // with ClassCastException.
        this.list = (LocaleList) unwrapped;
    }

    @Override
    public final boolean equals(Object other) {
        // other must be a non-null LocaleListInterface, because it is cast and its unwrapped list
        // is compared with this one through r_2.l.
        return r_2.l(((LocaleListInterface) other).getUnwrapped(), this.list);
    }

    @Override
    public final Locale get(int index) {
        return this.list.get(index);
    }

    @Override
    public final Object getUnwrapped() {
        return this.list;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }

    @Override
    public final String getLanguageTags() {
        return this.list.toLanguageTags();
    }
}
