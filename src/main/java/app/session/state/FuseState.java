/*
 * A SessionSource variant pairing a BigAir record with a GarminActivity; equality, hashing and
 * toString cover both fields, so two instances match only when both parts match.
 */
package app.session.state;

import app.model.BigAir;
import app.model.GarminActivity;

public final class FuseState extends SessionSource {
    public final BigAir draft;
    public final GarminActivity garmin;

    public FuseState(BigAir bigAir, GarminActivity garminActivity) {
        this.draft = bigAir;
        this.garmin = garminActivity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FuseState)) {
            return false;
        }
        FuseState other = (FuseState)object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draft, other.draft)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.garmin, other.garmin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes garmin hash plus 31 times draft hash, with int overflow wrapping; for example,
        // a draft hash of 2 and a garmin hash of 5 give 5 + 62 = 67. Both fields must be non-null
        // here.
        return this.garmin.hashCode() + this.draft.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Fuse(draft=" + this.draft + ", garmin=" + this.garmin + ')';
    }
}
