/*
 * A SessionSource variant wrapping one GarminActivity, compared, hashed and printed by that
 * activity alone.
 */
package app.session.state;

import app.model.GarminActivity;

public final class GarminState extends SessionSource {
    public final GarminActivity garmin;

    public GarminState(GarminActivity garminActivity) {
        this.garmin = garminActivity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GarminState)) {
            return false;
        }
        GarminState other = (GarminState)object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.garmin, other.garmin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null garmin; hashing only that field gives equal hashes to instances that
        // equals calls equal.
        return this.garmin.hashCode();
    }

    @Override
    public final String toString() {
        return "Garmin(garmin=" + this.garmin + ')';
    }
}
