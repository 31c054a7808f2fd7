/*
 * Immutable DraftSession variant holding an id, Common timing and a Gps track, with equality,
 * hashing and text over those three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Freeride extends DraftSession {

    public final long id;

    public final Common common;

    public final Gps gps;

    public Freeride(long id, Common common, Gps gps) {
        this.id = id;
        this.common = common;
        this.gps = gps;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Freeride)) {
            return false;
        } else {
            Freeride freeride = (Freeride) other;
            if (this.id != freeride.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.common, freeride.common)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.gps, freeride.gps);
            }
        }
    }

    /**
     * Computes (Long.hashCode(id) * 31 + common hash) * 31 + gps hash, matching the order equals
     * checks. Id 2 with both nested hashes 0 gives 1922. common and gps must be non-null.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        return this.gps.hashCode() + ((this.common.hashCode() + result * 31) * 31);
    }

    public final String toString() {
        return "Freeride(id=" + this.id + ", common=" + this.common + ", gps=" + this.gps + ')';
    }
}
