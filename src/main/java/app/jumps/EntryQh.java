/*
 * Pairs an orientation quaternion with a height as an immutable value. It is the entry type that
 * QuaternionInterpolator emits and that Points holds.
 */
package app.jumps;


import math.Quaternion;
import kotlin.jvm.internal.Intrinsics;

public final class EntryQh {
    public final float height;
    public final Quaternion quaternion;

    public EntryQh(Quaternion quaternion, float height) {
        // A null quaternion is rejected here, which lets hashCode dereference it without a check.
        Intrinsics.checkNotNullParameter(quaternion, "quaternion");
        this.quaternion = quaternion;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryQh)) {
            return false;
        }
        final EntryQh qh = (EntryQh)obj;
        if (!Intrinsics.areEqual(this.quaternion, qh.quaternion)) {
            return false;
        }
        // Float.compare treats NaN heights as equal and tells 0.0f apart from -0.0f, which agrees
        // with Float.hashCode.
        if (Float.compare(this.height, qh.height) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height) + (this.quaternion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EntryQh(quaternion=" + this.quaternion + ", height=" + this.height + ")";
    }
}
