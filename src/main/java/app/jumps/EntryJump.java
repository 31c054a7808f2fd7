/*
 * Holds one jump sample, a time and a height, as an immutable value whose equality and hash cover
 * both fields.
 */
package app.jumps;


import result.Milliseconds;
import kotlin.jvm.internal.Intrinsics;

public final class EntryJump {
    public final float height;
    public final Milliseconds time;

    public EntryJump(Milliseconds time, float height) {
        this.time = time;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryJump)) {
            return false;
        }
        final EntryJump jump = (EntryJump)obj;
        if (!Intrinsics.areEqual(this.time, jump.time)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==, so
        // equals stays consistent with Float.hashCode.
        if (Float.compare(this.height, jump.height) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the time hash times 31 plus the height hash, which covers exactly the fields
        // that equals compares.
        return Float.hashCode(this.height) + (this.time.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EntryJump(time=" + this.time + ", height=" + this.height + ")";
    }
}
