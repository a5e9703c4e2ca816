/*
 * Immutable pairing of an operation byte with a non-null name string, compared field by field and
 * hashed from both.
 */
package device.dsp;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceName {
    public final String name;
    public final byte operation;

    public DeviceName(byte operation, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.operation = operation;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceName)) {
            return false;
        }
        DeviceName deviceName = (DeviceName) other;
        if (this.operation != deviceName.operation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, deviceName.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor check keeps name non-null, so it is hashed directly. Operation 2 with
        // name "A" gives 65 + 62 = 127.
        return this.name.hashCode() + (this.operation * 31);
    }

    @Override
    public final String toString() {
        return "DeviceName(operation=" + this.operation + ", name=" + this.name + ")";
    }
}
