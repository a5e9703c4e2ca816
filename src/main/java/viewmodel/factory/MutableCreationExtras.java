/*
 * OadState subclass seeded with the entries of another OadState's map. The int constructor ignores
 * its argument and starts from OadState.Empty.INSTANCE.
 */
package viewmodel.factory;

import h9.Intrinsics;

public final class MutableCreationExtras extends OadState {
    public MutableCreationExtras(int i) {
        this(OadState.Empty.INSTANCE);
    }

    public MutableCreationExtras(OadState initialExtras) {
        Intrinsics.e(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
