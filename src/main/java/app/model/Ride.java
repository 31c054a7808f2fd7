/*
 * Immutable description of a ride: a start, an optional end, a RideSessionType and three flags for
 * safety, live leaderboard and live jumps, with field-by-field equality and hashing.
 */
package app.model;

import com.zalbevio.woo.feature.ride.RideSessionType;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Ride {

    public final long start;
    /**
     * Boxed and nullable; a null end matches only another null end in equals and adds 0 to the
     * hash.
     */
    public final Long end;
    public final RideSessionType type;
    public final boolean safety;
    public final boolean liveLeaderboard;
    public final boolean liveJumps;

    public Ride(long start, Long end, RideSessionType type, boolean safety, boolean liveLeaderboard, boolean liveJumps) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.safety = safety;
        this.liveLeaderboard = liveLeaderboard;
        this.liveJumps = liveJumps;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Ride)) {
            return false;
        } else {
            Ride ride2 = (Ride) other;
            if (this.start != ride2.start) {
                return false;
            } else if (!Intrinsics.areEqual(this.end, ride2.end)) {
                return false;
            } else if (this.type != ride2.type) {
                return false;
            } else if (this.safety != ride2.safety) {
                return false;
            } else if (this.liveLeaderboard != ride2.liveLeaderboard) {
                return false;
            } else {
                return this.liveJumps == ride2.liveJumps;
            }
        }
    }

    /**
     * Chains start, end, type, safety and liveLeaderboard with multiplier 31, then adds
     * Boolean.hashCode(liveJumps), which is 1231 for true and 1237 for false. type.hashCode() is
     * called directly, so type must be non-null. For example, start 4 gives 124, plus 0 for a null
     * end, times 31 gives 3844 before type is added.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.start);
        Long end2 = this.end;
        int result2 = ((result * 31) + (end2 != null ? end2.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.liveJumps) + HashUtils.hashBoolean(this.liveLeaderboard, HashUtils.hashBoolean(this.safety, (result2 + this.type.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        return "Ride(start=" + this.start + ", end=" + this.end + ", type=" + this.type + ", safety=" + this.safety + ", liveLeaderboard=" + this.liveLeaderboard + ", liveJumps=" + this.liveJumps + ')';
    }
}
