/*
 * Immutable pair of a non-null name and a boolean flag, with value-based equality, a matching hash
 * and a readable string form.
 */
package consent.settings;

import runtime.KotlinIntrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GateKeeper(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    public GateKeeper(String name, boolean value) {
        // Rejecting a null name here also keeps hashCode from failing on name.hashCode().
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) o;
        // Two instances are equal only when both the names and the flags match.
        if (!KotlinIntrinsics.areEqual(this.name, gateKeeper.name) || this.value != gateKeeper.value) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hash is the name's hash times 31, plus 1 for true or 0 for false; for example, name
        // "a" (hash 97) with true gives 97 * 31 + 1 = 3008.
        int hashCode = this.name.hashCode() * 31;
        boolean z = this.value;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }
}
