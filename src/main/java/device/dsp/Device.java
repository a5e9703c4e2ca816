/*
 * Immutable device record with an optional name, a required identifier and a Kable State that may
 * be null. Equality and hashing tolerate nulls across all three fields.
 */
package device.dsp;

import com.juul.kable.State;

import kotlin.jvm.internal.Intrinsics;

public final class Device {
    public final String identifier;
    public final String name;
    public final State state;

    public Device(String name, String identifier, State state) {
        // Only identifier is checked for null here; name may be null.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.name = name;
        this.identifier = identifier;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device device = (Device) other;
        // areEqual treats two nulls as equal, so null names and null states compare without an
        // explicit check.
        if (!Intrinsics.areEqual(this.name, device.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, device.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, device.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to identifier*31 + nameHash*961 + stateHash, with 0 used for a null name or
        // state. The weights follow a different field order than equals, but equal objects still
        // hash equally.
        int result = (this.identifier.hashCode() + (this.name == null ? 0 : this.name.hashCode()) * 31) * 31;
        State state = this.state;
        return result + (state == null ? 0 : state.hashCode());
    }

    @Override
    public final String toString() {
        return "Device(name=" + this.name + ", identifier=" + this.identifier + ", state=" + this.state + ")";
    }
}
